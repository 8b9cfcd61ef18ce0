/*
 * Hooks FeatureQuizTestStartFragment into dagger.android by adding its subcomponent factory to the
 * class-keyed injector map. The subcomponent lists no modules, so it can reach only bindings from
 * its parent.
 */
package com.drarenex.android.main_screen.features.quiz_test.start;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FeatureQuizTestStartModule_Fragment$presentation_release.FeatureQuizTestStartFragmentSubcomponent.class
)
public abstract class FeatureQuizTestStartModule_Fragment$presentation_release {
  private FeatureQuizTestStartModule_Fragment$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeatureQuizTestStartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureQuizTestStartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeatureQuizTestStartFragmentSubcomponent extends AndroidInjector<FeatureQuizTestStartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureQuizTestStartFragment> {
    }
  }
}
