/*
 * Fills the four injected fields of InnersourceFirebaseMessagingService: its Android injector, the
 * token registrator, a Gson instance and analytics. injectMembers takes one value from each
 * provider and passes it to a matching static setter, which writes the field directly. Unlike the
 * fragment injectors, all four setters live in this class, including the one for the Android
 * injector field.
 */
package com.drarenex.android.fcm;

import com.google.gson.Gson;
import com.drarenex.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InnersourceFirebaseMessagingService_MembersInjector implements MembersInjector<InnersourceFirebaseMessagingService> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TokenRegistrator> tokenRegistratorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Analytics> analyticsProvider;

  public InnersourceFirebaseMessagingService_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenRegistrator> tokenRegistratorProvider, Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tokenRegistratorProvider = tokenRegistratorProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InnersourceFirebaseMessagingService> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenRegistrator> tokenRegistratorProvider, Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    return new InnersourceFirebaseMessagingService_MembersInjector(androidInjectorProvider, tokenRegistratorProvider, gsonProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InnersourceFirebaseMessagingService instance) {
    // Every provider is asked for a value on each injection, in this fixed order; a provider that
    // throws stops injection and leaves the later fields unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTokenRegistrator(instance, tokenRegistratorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The static setters let other injector code fill a single field without building this injector;
   * each stores its argument as given, null included.
   */
  public static void injectAndroidInjector(InnersourceFirebaseMessagingService instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectTokenRegistrator(InnersourceFirebaseMessagingService instance,
      TokenRegistrator tokenRegistrator) {
    instance.tokenRegistrator = tokenRegistrator;
  }

  public static void injectGson(InnersourceFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalytics(InnersourceFirebaseMessagingService instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
