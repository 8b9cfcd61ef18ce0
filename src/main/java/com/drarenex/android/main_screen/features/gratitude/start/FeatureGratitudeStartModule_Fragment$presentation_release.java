/*
 * Registers the factory of a subcomponent that injects gratitude start-screen fragments, keyed by
 * the start fragment's class. A map-keyed Android injector then dispatches to that factory by
 * class.
 */
package com.drarenex.android.main_screen.features.gratitude.start;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FeatureGratitudeStartModule_Fragment$presentation_release.FeatureGratitudeStartFragmentSubcomponent.class
)
public abstract class FeatureGratitudeStartModule_Fragment$presentation_release {
  private FeatureGratitudeStartModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureGratitudeStartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureGratitudeStartFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ViewModelBuilder.class)
  public interface FeatureGratitudeStartFragmentSubcomponent extends AndroidInjector<FeatureGratitudeStartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureGratitudeStartFragment> {}
  }
}
