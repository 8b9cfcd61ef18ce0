/*
 * Injects MainActivity's dependencies after the activity exists, so they are available only from
 * that point on and not during construction. It holds one provider per activity field, plus the
 * DispatchingAndroidInjector used by the DaggerAppCompatActivity base. injectMembers resolves each
 * provider once per call and passes the value to a matching static setter, which assigns the
 * activity field directly. Those static setters can also be called on their own to replace one
 * field without touching the others.
 */
package com.drarenex.android;

import com.google.gson.Gson;
import com.drarenex.analytics.Analytics;
import com.drarenex.android.fcm.TokenRegistrator;
import com.drarenex.android.inapp_notification.InAppNotificationController;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds the DaggerAppCompatActivity base class rather than a field declared on MainActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<TokenRegistrator> tokenRegistratorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Providers are only stored here and nothing is resolved yet, so a provider that fails surfaces
   * during injectMembers, not when this injector is built.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<TokenRegistrator> tokenRegistratorProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.tokenRegistratorProvider = tokenRegistratorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<TokenRegistrator> tokenRegistratorProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, factoryProvider, inAppNotificationControllerProvider, tokenRegistratorProvider, prefsManagerProvider, gsonProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class member goes first. The remaining six setters run in constructor-parameter
    // order, and an exception from any provider leaves all later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    injectTokenRegistrator(instance, tokenRegistratorProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each setter assigns straight to the field, so these MainActivity fields must not be private,
   * and every call overwrites the previous value.
   */
  public static void injectFactory(MainActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectInAppNotificationController(MainActivity instance,
      InAppNotificationController inAppNotificationController) {
    instance.inAppNotificationController = inAppNotificationController;
  }

  public static void injectTokenRegistrator(MainActivity instance, TokenRegistrator tokenRegistrator) {
    instance.tokenRegistrator = tokenRegistrator;
  }

  public static void injectPrefsManager(MainActivity instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  /**
   * The Gson instance is whatever the provider yields; no configuration is applied to it here.
   */
  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
