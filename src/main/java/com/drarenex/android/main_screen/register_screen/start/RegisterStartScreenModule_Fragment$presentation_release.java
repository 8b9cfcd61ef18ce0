/*
 * Registers RegisterStartScreenFragment in dagger.android's injector map. The bind method puts the
 * subcomponent's factory into a map keyed by the fragment class. When the fragment asks to be
 * injected, the dispatching injector looks up that factory, builds a subcomponent that includes
 * the ViewModelBuilder module, and injects the fragment through it.
 */
package com.drarenex.android.main_screen.register_screen.start;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RegisterStartScreenModule_Fragment$presentation_release.RegisterStartScreenFragmentSubcomponent.class
)
public abstract class RegisterStartScreenModule_Fragment$presentation_release {
  private RegisterStartScreenModule_Fragment$presentation_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterStartScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterStartScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ViewModelBuilder.class
  )
  public interface RegisterStartScreenFragmentSubcomponent extends AndroidInjector<RegisterStartScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterStartScreenFragment> {
    }
  }
}
