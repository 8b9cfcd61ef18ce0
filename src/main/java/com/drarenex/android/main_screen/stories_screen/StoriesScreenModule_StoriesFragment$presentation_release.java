/*
 * Registers StoriesScreenFragment with dagger.android. Its subcomponent factory is bound into the
 * injector map under the fragment's class. When the fragment requests injection, the dispatching
 * injector uses that factory to build a subcomponent with the ViewModelBuilder module, and that
 * subcomponent fills the fragment's fields.
 */
package com.drarenex.android.main_screen.stories_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = StoriesScreenModule_StoriesFragment$presentation_release.StoriesScreenFragmentSubcomponent.class
)
public abstract class StoriesScreenModule_StoriesFragment$presentation_release {
  private StoriesScreenModule_StoriesFragment$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(StoriesScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoriesScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface StoriesScreenFragmentSubcomponent extends AndroidInjector<StoriesScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoriesScreenFragment> {
    }
  }
}
