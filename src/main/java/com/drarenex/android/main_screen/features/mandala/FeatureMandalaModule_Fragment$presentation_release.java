/*
 * Registers FeatureMandalaFragment with dagger.android by binding its subcomponent's factory into
 * the class-keyed map of injector factories. Unlike a bare subcomponent, this one installs
 * ViewModelBuilder, so that module's bindings are available while the fragment is injected.
 */
package com.drarenex.android.main_screen.features.mandala;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureMandalaModule_Fragment$presentation_release.FeatureMandalaFragmentSubcomponent.class
)
public abstract class FeatureMandalaModule_Fragment$presentation_release {
  private FeatureMandalaModule_Fragment$presentation_release() {
  }

  /**
   * The ClassKey is what DispatchingAndroidInjector matches against the runtime class of the
   * fragment, so it must name that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureMandalaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureMandalaFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface FeatureMandalaFragmentSubcomponent extends AndroidInjector<FeatureMandalaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureMandalaFragment> {
    }
  }
}
