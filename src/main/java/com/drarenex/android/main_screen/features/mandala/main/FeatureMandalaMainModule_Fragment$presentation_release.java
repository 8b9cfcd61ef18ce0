/*
 * Registers FeatureMandalaMainFragment with Dagger's Android injection. The nested subcomponent,
 * which includes the ViewModelBuilder module, injects that fragment. The @Binds @IntoMap method
 * puts the subcomponent's factory into a map keyed by the fragment class, and
 * DispatchingAndroidInjector looks the factory up there when the fragment asks to be injected.
 */
package com.drarenex.android.main_screen.features.mandala.main;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeatureMandalaMainModule_Fragment$presentation_release.FeatureMandalaMainFragmentSubcomponent.class)
public abstract class FeatureMandalaMainModule_Fragment$presentation_release {
  /**
   * The private constructor keeps the class from being instantiated; it holds only annotations and
   * an abstract binding.
   */
  private FeatureMandalaMainModule_Fragment$presentation_release() {}

  @Subcomponent(modules = {ViewModelBuilder.class})
  public interface FeatureMandalaMainFragmentSubcomponent extends AndroidInjector<FeatureMandalaMainFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureMandalaMainFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(FeatureMandalaMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureMandalaMainFragmentSubcomponent.Factory factory);
}
