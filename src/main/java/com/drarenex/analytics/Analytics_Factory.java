/*
 * Supplies Analytics objects to Dagger by fetching a Context and a map keyed by Class with
 * AnalyticEngine values, then handing both to the Analytics constructor through newInstance.
 */
package com.drarenex.analytics;

import android.content.Context;

import com.drarenex.analytics.absraction.AnalyticEngine;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  /**
   * The wildcard value type accepts a map of any AnalyticEngine subtype; this factory passes the
   * map on exactly as the provider returns it.
   */
  private final Provider<Map<Class<?>, ? extends AnalyticEngine>> mapProvider;

  public Analytics_Factory(Provider<Context> contextProvider,
      Provider<Map<Class<?>, ? extends AnalyticEngine>> mapProvider) {
    this.contextProvider = contextProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public Analytics get() {
    // Both providers are queried on every call, and each call builds a new Analytics.
    return newInstance(contextProvider.get(), mapProvider.get());
  }

  public static Analytics_Factory create(Provider<Context> contextProvider,
      Provider<Map<Class<?>, ? extends AnalyticEngine>> mapProvider) {
    return new Analytics_Factory(contextProvider, mapProvider);
  }

  public static Analytics newInstance(Context context,
      Map<Class<?>, ? extends AnalyticEngine> map) {
    return new Analytics(context, map);
  }
}
