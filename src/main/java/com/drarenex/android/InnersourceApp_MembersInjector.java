/*
 * Fills the injectable fields of an InnersourceApp after it has been constructed. injectMembers
 * first hands the application its DispatchingAndroidInjector through the DaggerApplication
 * injector. It then sets the analytics field. Each value is taken from its provider at the moment
 * of the call.
 */
package com.drarenex.android;

import com.drarenex.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InnersourceApp_MembersInjector implements MembersInjector<InnersourceApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public InnersourceApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InnersourceApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new InnersourceApp_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InnersourceApp instance) {
    // The base-class member is set before the app's own field, so superclass state is in place
    // first.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so analytics cannot be private in InnersourceApp, and each call
   * overwrites it.
   */
  public static void injectAnalytics(InnersourceApp instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
