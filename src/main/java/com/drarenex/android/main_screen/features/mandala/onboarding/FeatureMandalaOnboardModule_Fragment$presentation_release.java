/*
 * Registers FeatureMandalaOnboardFragment with Dagger's Android injection. The nested
 * subcomponent, which includes ViewModelBuilder, injects that fragment. The @Binds @IntoMap method
 * adds the subcomponent's factory to the map keyed by the fragment class, and
 * DispatchingAndroidInjector uses that map to find the right injector at runtime.
 */
package com.drarenex.android.main_screen.features.mandala.onboarding;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeatureMandalaOnboardModule_Fragment$presentation_release.FeatureMandalaOnboardFragmentSubcomponent.class)
public abstract class FeatureMandalaOnboardModule_Fragment$presentation_release {
  /**
   * The private constructor keeps the class from being instantiated; it carries only annotations
   * and an abstract binding.
   */
  private FeatureMandalaOnboardModule_Fragment$presentation_release() {}

  @Subcomponent(modules = {ViewModelBuilder.class})
  public interface FeatureMandalaOnboardFragmentSubcomponent extends AndroidInjector<FeatureMandalaOnboardFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureMandalaOnboardFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(FeatureMandalaOnboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureMandalaOnboardFragmentSubcomponent.Factory factory);
}
