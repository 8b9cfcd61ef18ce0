/*
 * Registers DetailStoryScreenFragment with dagger.android. The @IntoMap binding puts the
 * subcomponent factory into the injector map under the fragment's class, and a
 * DispatchingAndroidInjector looks that entry up to inject the fragment.
 */
package com.drarenex.android.main_screen.detail_story_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DetailStoryScreenModule_DetailStoryFragmnet$presentation_release.DetailStoryScreenFragmentSubcomponent.class)
public abstract class DetailStoryScreenModule_DetailStoryFragmnet$presentation_release {
  /**
   * The private constructor means the class only carries binding declarations and is never
   * instantiated.
   */
  private DetailStoryScreenModule_DetailStoryFragmnet$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(DetailStoryScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailStoryScreenFragmentSubcomponent.Factory builder);

  /**
   * Each injection of the fragment runs in this subcomponent. It installs ViewModelBuilder on top
   * of the bindings it inherits from its parent.
   */
  @Subcomponent(
      modules =  {
          ViewModelBuilder.class
      }
  )
  public interface DetailStoryScreenFragmentSubcomponent extends AndroidInjector<DetailStoryScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailStoryScreenFragment> {
    }
  }
}
