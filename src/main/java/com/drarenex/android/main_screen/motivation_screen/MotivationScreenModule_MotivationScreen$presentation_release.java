/*
 * Adds a factory for MotivationScreenFragment injection to dagger-android's map of injector
 * factories, keyed by the fragment class. Unlike the filtered-screen module, this subcomponent
 * lists no modules of its own, so the fragment's fields are satisfied only from bindings already
 * in the parent graph.
 */
package com.drarenex.android.main_screen.motivation_screen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MotivationScreenModule_MotivationScreen$presentation_release.MotivationScreenFragmentSubcomponent.class
)
public abstract class MotivationScreenModule_MotivationScreen$presentation_release {
  /**
   * The private constructor keeps this abstract module from being subclassed or instantiated.
   */
  private MotivationScreenModule_MotivationScreen$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(MotivationScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MotivationScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MotivationScreenFragmentSubcomponent extends AndroidInjector<MotivationScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotivationScreenFragment> {
    }
  }
}
