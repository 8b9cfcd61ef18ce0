/*
 * Wires DiscoveryScreenFragment into dagger.android. It declares a subcomponent for the fragment
 * that brings in ViewModelBuilder, and puts that subcomponent's factory into the injector-factory
 * map under the fragment's class key.
 */
package com.drarenex.android.main_screen.features;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DiscoveryScreenModule_Fragment$presentation_release.DiscoveryScreenFragmentSubcomponent.class)
public abstract class DiscoveryScreenModule_Fragment$presentation_release {
  private DiscoveryScreenModule_Fragment$presentation_release() {}

  /**
   * The map key is the fragment class itself. Injecting any other fragment class finds no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(DiscoveryScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoveryScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface DiscoveryScreenFragmentSubcomponent extends AndroidInjector<DiscoveryScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryScreenFragment> {}
  }
}
