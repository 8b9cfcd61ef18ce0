/*
 * Binds FeatureQuizTestMainFragment into dagger-android's injector map. @ClassKey maps the
 * fragment class to this subcomponent's factory. A DispatchingAndroidInjector uses that factory to
 * build a subcomponent with ViewModelBuilder's bindings and injects the fragment through it.
 */
package com.drarenex.android.main_screen.features.quiz_test.main;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FeatureQuizTestMainModule_Fragment$presentation_release.FeatureQuizTestMainFragmentSubcomponent.class
)
public abstract class FeatureQuizTestMainModule_Fragment$presentation_release {
  /**
   * The module carries only abstract binding declarations, so the private constructor keeps it
   * from being instantiated.
   */
  private FeatureQuizTestMainModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureQuizTestMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureQuizTestMainFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface FeatureQuizTestMainFragmentSubcomponent extends AndroidInjector<FeatureQuizTestMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureQuizTestMainFragment> {
    }
  }
}
