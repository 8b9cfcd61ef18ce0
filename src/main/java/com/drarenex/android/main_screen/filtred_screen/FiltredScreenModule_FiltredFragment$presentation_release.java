/*
 * Registers the factory of a subcomponent that injects FiltredScreenFragment, keyed by that
 * fragment class, so that dagger-android can look it up in its map of injector factories when the
 * fragment asks to be injected. The subcomponent installs ViewModelBuilder, so its view model
 * bindings are available during that injection.
 */
package com.drarenex.android.main_screen.filtred_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FiltredScreenModule_FiltredFragment$presentation_release.FiltredScreenFragmentSubcomponent.class
)
public abstract class FiltredScreenModule_FiltredFragment$presentation_release {
  /**
   * The private constructor stops the abstract module from being subclassed or instantiated
   * elsewhere.
   */
  private FiltredScreenModule_FiltredFragment$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(FiltredScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FiltredScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ViewModelBuilder.class
  })
  public interface FiltredScreenFragmentSubcomponent extends AndroidInjector<FiltredScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FiltredScreenFragment> {
    }
  }
}
