/*
 * Ties FeatureQuizTestFragment into dagger-android's injector map. The class key selects this
 * subcomponent's factory, and the subcomponent, which installs ViewModelBuilder, injects the
 * fragment through the members injector.
 */
package com.drarenex.android.main_screen.features.quiz_test;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FeatureQuizTestModule_Fragment$presentation_release.FeatureQuizTestFragmentSubcomponent.class)
public abstract class FeatureQuizTestModule_Fragment$presentation_release {
  /**
   * The constructor is private because the module holds only abstract bindings and is never
   * instantiated.
   */
  private FeatureQuizTestModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureQuizTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureQuizTestFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ViewModelBuilder.class)
  public interface FeatureQuizTestFragmentSubcomponent extends AndroidInjector<FeatureQuizTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureQuizTestFragment> {}
  }
}
