/*
 * Registers EloborateScreenFragment with dagger-android. The abstract binding adds the
 * subcomponent's factory to a class-keyed map, so a dispatching injector can create the
 * subcomponent, which installs ViewModelBuilder, and inject the fragment.
 */
package com.drarenex.android.main_screen.add_story_screen.eloborate_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EloborateScreenModule_Fragment$presentation_release.EloborateScreenFragmentSubcomponent.class)
public abstract class EloborateScreenModule_Fragment$presentation_release {
  /**
   * Private so the module is never instantiated; only its annotations and abstract binding matter.
   */
  private EloborateScreenModule_Fragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(EloborateScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EloborateScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface EloborateScreenFragmentSubcomponent extends AndroidInjector<EloborateScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EloborateScreenFragment> {
    }
  }
}
