/*
 * Registers a factory for the subcomponent that injects LoginMainScreenFragment under that
 * fragment's class key, so a dispatching Android injector can find it.
 */
package com.drarenex.android.login_screen.login_main_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
  LoginMainScreenModule_LoginMainFragment$presentation_release.LoginMainScreenFragmentSubcomponent.class
})
public abstract class LoginMainScreenModule_LoginMainFragment$presentation_release {
  private LoginMainScreenModule_LoginMainFragment$presentation_release() {}

  @Binds
  @IntoMap
  @ClassKey(LoginMainScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginMainScreenFragmentSubcomponent.Factory builder);

  // Installing ViewModelBuilder here makes its bindings available only inside this subcomponent,
  // next to those inherited from the parent.
  @Subcomponent(modules = ViewModelBuilder.class)
  public interface LoginMainScreenFragmentSubcomponent extends AndroidInjector<LoginMainScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginMainScreenFragment> {}
  }
}
