/*
 * Builds the InAppNotificationController by calling IANModule.provideIANController with the
 * MainActivity from its provider. get() asks that provider again on each call. The static
 * provideIANController wraps the module call in a null check, so a null controller cannot be
 * passed on.
 */
package com.drarenex.android.di;

import com.drarenex.android.MainActivity;
import com.drarenex.android.inapp_notification.InAppNotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IANModule_ProvideIANControllerFactory implements Factory<InAppNotificationController> {
  private final IANModule module;

  private final Provider<MainActivity> activityProvider;

  public IANModule_ProvideIANControllerFactory(IANModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InAppNotificationController get() {
    return provideIANController(module, activityProvider.get());
  }

  public static IANModule_ProvideIANControllerFactory create(IANModule module,
      Provider<MainActivity> activityProvider) {
    return new IANModule_ProvideIANControllerFactory(module, activityProvider);
  }

  public static InAppNotificationController provideIANController(IANModule instance,
      MainActivity activity) {
    // A null result from the module throws a NullPointerException carrying this message, instead
    // of handing null to the code that needs the controller.
    return Preconditions.checkNotNull(instance.provideIANController(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
