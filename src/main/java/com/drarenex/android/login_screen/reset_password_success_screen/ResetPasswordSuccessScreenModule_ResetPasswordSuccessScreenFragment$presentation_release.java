/*
 * Registers ResetPasswordSuccessScreenFragment for per-class injection by binding its subcomponent
 * factory into the AndroidInjector.Factory map. The subcomponent lists no modules, so everything
 * it injects must come from the enclosing component's bindings. This differs from the reset
 * password screen's subcomponent, which adds ViewModelBuilder.
 */
package com.drarenex.android.login_screen.reset_password_success_screen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the AndroidInjector subcomponent for ResetPasswordSuccessScreenFragment and maps its
 * {@link dagger.android.AndroidInjector.Factory} into the injector map under the fragment's
 * {@link ClassKey}.
 */
@Module(subcomponents = {ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release.ResetPasswordSuccessScreenFragmentSubcomponent.class})
public abstract class ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release {

  private ResetPasswordSuccessScreenModule_ResetPasswordSuccessScreenFragment$presentation_release() {
  }

  // Binds the concrete subcomponent factory to the wildcard factory type, so the map can hold it
  // alongside factories keyed by other classes.
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordSuccessScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordSuccessScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResetPasswordSuccessScreenFragmentSubcomponent extends
      AndroidInjector<ResetPasswordSuccessScreenFragment> {

    //Factory that creates this subcomponent
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordSuccessScreenFragment> {}
  }
}
