/*
 * Registers FeatureQuizResultFragment for dagger.android injection. The subcomponent's factory is
 * bound into a map keyed by the fragment class. The subcomponent installs ViewModelBuilder for use
 * while the fragment is injected.
 */
package com.drarenex.android.main_screen.features.quiz_test.result;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FeatureQuizResultModule_Fragment$presentation_release.FeatureQuizResultFragmentSubcomponent.class
)
public abstract class FeatureQuizResultModule_Fragment$presentation_release {
  private FeatureQuizResultModule_Fragment$presentation_release() {
  }

  /**
   * The class key lets the dispatching injector find this factory from a
   * FeatureQuizResultFragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureQuizResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureQuizResultFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelBuilder.class
      }
  )
  public interface FeatureQuizResultFragmentSubcomponent extends AndroidInjector<FeatureQuizResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureQuizResultFragment> {
    }
  }
}
