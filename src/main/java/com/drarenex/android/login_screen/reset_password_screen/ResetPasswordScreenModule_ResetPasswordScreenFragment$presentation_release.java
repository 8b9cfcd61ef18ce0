/*
 * Ties ResetPasswordScreenFragment into per-class Android injection: the subcomponent declared
 * here is what a DispatchingAndroidInjector builds to inject that fragment. Its modules list adds
 * ViewModelBuilder, so bindings from that module are available while the fragment is injected.
 */
package com.drarenex.android.login_screen.reset_password_screen;

import com.drarenex.android.vm.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the AndroidInjector subcomponent for ResetPasswordScreenFragment and maps its
 * {@link dagger.android.AndroidInjector.Factory} into the injector map under the fragment's
 * {@link ClassKey}.
 */
@Module(subcomponents = {ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release.ResetPasswordScreenFragmentSubcomponent.class})
public abstract class ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release {

  // Private so the module is never instantiated; Dagger only reads its abstract declarations.
  private ResetPasswordScreenModule_ResetPasswordScreenFragment$presentation_release() {
  }

  // The map key is the fragment class, so a second factory bound under
  // ResetPasswordScreenFragment.class into the same map would be a duplicate key that Dagger
  // rejects.
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {ViewModelBuilder.class})
  public interface ResetPasswordScreenFragmentSubcomponent extends
      AndroidInjector<ResetPasswordScreenFragment> {

    //Factory that creates this subcomponent
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordScreenFragment> {}
  }
}
