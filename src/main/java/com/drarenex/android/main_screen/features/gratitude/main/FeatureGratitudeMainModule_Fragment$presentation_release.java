/*
 * Registers the factory of a subcomponent that injects gratitude main-screen fragments, keyed by
 * the fragment's class. A map-based Android injector can then find that factory by the fragment's
 * class.
 */
package com.drarenex.android.main_screen.features.gratitude.main;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FeatureGratitudeMainModule_Fragment$presentation_release.FeatureGratitudeMainFragmentSubcomponent.class
)
public abstract class FeatureGratitudeMainModule_Fragment$presentation_release {
  private FeatureGratitudeMainModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureGratitudeMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureGratitudeMainFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built from this factory also installs the ViewModelBuilder module, which
   * supplies bindings to the fragment it injects.
   */
  @Subcomponent(modules = ViewModelBuilder.class)
  public interface FeatureGratitudeMainFragmentSubcomponent extends AndroidInjector<FeatureGratitudeMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureGratitudeMainFragment> {}
  }
}
