/*
 * Adds an injector factory for LoginScreenFragment to the class-keyed map used by a dispatching
 * Android injector. The factory is backed by a subcomponent that has no modules of its own.
 */
package com.drarenex.android.login_screen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
  LoginScreenModule_LoginFragment$presentation_release.LoginScreenFragmentSubcomponent.class
})
public abstract class LoginScreenModule_LoginFragment$presentation_release {
  // The private constructor blocks instantiation. The module holds only abstract bindings and so
  // needs no instance.
  private LoginScreenModule_LoginFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(LoginScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginScreenFragmentSubcomponent extends AndroidInjector<LoginScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginScreenFragment> {}
  }
}
