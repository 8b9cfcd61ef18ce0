/*
 * Wraps AnalyticsModule.providesAnalytics for Dagger. get() resolves a Context and a
 * Class-to-AnalyticEngine map from the providers and calls the static helper, which invokes the
 * module method on the held module and rejects a null result.
 */
package com.drarenex.analytics.di;

import android.content.Context;

import com.drarenex.analytics.Analytics;
import com.drarenex.analytics.absraction.AnalyticEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * The map's value type is exactly AnalyticEngine rather than a wildcard as in Analytics_Factory,
   * matching the parameter of the module's providesAnalytics method.
   */
  private final Provider<Map<Class<?>, AnalyticEngine>> mapProvider;

  public AnalyticsModule_ProvidesAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Map<Class<?>, AnalyticEngine>> mapProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public Analytics get() {
    // Both providers are queried on every call; whether a new Analytics is built each time depends
    // on the module method.
    return providesAnalytics(module, contextProvider.get(), mapProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<Map<Class<?>, AnalyticEngine>> mapProvider) {
    return new AnalyticsModule_ProvidesAnalyticsFactory(module, contextProvider, mapProvider);
  }

  public static Analytics providesAnalytics(AnalyticsModule instance,
      Context context, Map<Class<?>, AnalyticEngine> map) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // providesAnalytics returns null, so the failure surfaces during injection.
    return Preconditions.checkNotNull(instance.providesAnalytics(context, map), "Cannot return null from a non-@Nullable @Provides method");
  }
}
