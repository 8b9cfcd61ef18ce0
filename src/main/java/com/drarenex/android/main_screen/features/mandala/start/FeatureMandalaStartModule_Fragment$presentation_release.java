/*
 * Registers FeatureMandalaStartFragment with Dagger's Android injection. A subcomponent built with
 * ViewModelBuilder injects the fragment. The @Binds @IntoMap method places the subcomponent's
 * factory in the map keyed by the fragment class, where DispatchingAndroidInjector finds it when
 * the fragment is injected.
 */
package com.drarenex.android.main_screen.features.mandala.start;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeatureMandalaStartModule_Fragment$presentation_release.FeatureMandalaStartFragmentSubcomponent.class)
public abstract class FeatureMandalaStartModule_Fragment$presentation_release {
  /**
   * The private constructor keeps this annotation-only holder from being instantiated.
   */
  private FeatureMandalaStartModule_Fragment$presentation_release() {}

  @Subcomponent(modules = {ViewModelBuilder.class})
  public interface FeatureMandalaStartFragmentSubcomponent extends AndroidInjector<FeatureMandalaStartFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureMandalaStartFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(FeatureMandalaStartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureMandalaStartFragmentSubcomponent.Factory factory);
}
