/*
 * Registers FeatureQuizTestMainListFragment with dagger.android's map-based injection. The
 * subcomponent's factory is bound into a map keyed by the fragment class. The subcomponent
 * installs ViewModelBuilder, so those bindings are available when the fragment is injected.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FeatureQuizTestMainListModule_Fragment$presentation_release.FeatureQuizTestMainListFragmentSubcomponent.class
)
public abstract class FeatureQuizTestMainListModule_Fragment$presentation_release {
  /**
   * Private constructor: the module carries only abstract bindings and is never instantiated.
   */
  private FeatureQuizTestMainListModule_Fragment$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeatureQuizTestMainListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureQuizTestMainListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelBuilder.class
      }
  )
  public interface FeatureQuizTestMainListFragmentSubcomponent extends AndroidInjector<FeatureQuizTestMainListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureQuizTestMainListFragment> {
    }
  }
}
