/*
 * Registers FeatureGratitudeSuccesFragment with dagger.android. It declares a subcomponent that
 * injects the fragment and binds that subcomponent's factory into the map of injector factories
 * keyed by the fragment's class. DispatchingAndroidInjector looks in that map when the fragment
 * asks to be injected.
 */
package com.drarenex.android.main_screen.features.gratitude.success;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureGratitudeSuccessModule_Fragment$presentation_release.FeatureGratitudeSuccesFragmentSubcomponent.class
)
public abstract class FeatureGratitudeSuccessModule_Fragment$presentation_release {
  /**
   * The module holds only abstract binds and needs no instance, and the private constructor keeps
   * other code from subclassing it.
   */
  private FeatureGratitudeSuccessModule_Fragment$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeatureGratitudeSuccesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureGratitudeSuccesFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface FeatureGratitudeSuccesFragmentSubcomponent extends AndroidInjector<FeatureGratitudeSuccesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureGratitudeSuccesFragment> {
    }
  }
}
