/*
 * Builds InAppNotificationController objects from a provider of the hosting ComponentActivity. get
 * resolves the activity and passes it to newInstance, which a caller that already has an activity
 * can call directly. Each call creates a new controller.
 */
package com.drarenex.android.inapp_notification;

import androidx.activity.ComponentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppNotificationController_Factory implements Factory<InAppNotificationController> {
  private final Provider<ComponentActivity> activityProvider;

  public InAppNotificationController_Factory(Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InAppNotificationController get() {
    // The activity is read from the provider when get runs, not when the factory is built.
    return newInstance(activityProvider.get());
  }

  public static InAppNotificationController_Factory create(
      Provider<ComponentActivity> activityProvider) {
    return new InAppNotificationController_Factory(activityProvider);
  }

  public static InAppNotificationController newInstance(ComponentActivity activity) {
    return new InAppNotificationController(activity);
  }
}
