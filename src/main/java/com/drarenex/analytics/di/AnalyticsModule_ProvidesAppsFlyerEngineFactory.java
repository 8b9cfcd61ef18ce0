/*
 * Wraps AnalyticsModule.providesAppsFlyerEngine for Dagger. get() resolves a Context, a Gson and
 * an AppsflyerConversionListener from their providers and passes them, in that order, to the
 * static helper, which calls the module method on the held module and rejects a null result. The
 * result is typed as the AnalyticEngine interface.
 */
package com.drarenex.analytics.di;

import android.content.Context;

import com.google.gson.Gson;
import com.drarenex.analytics.AppsflyerConversionListener;
import com.drarenex.analytics.absraction.AnalyticEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAppsFlyerEngineFactory implements Factory<AnalyticEngine> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The listener has its own provider, so the AppsflyerConversionListener binding in the graph
   * decides which listener reaches the module method.
   */
  private final Provider<AppsflyerConversionListener> appsflyerConversionListenerProvider;

  public AnalyticsModule_ProvidesAppsFlyerEngineFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<AppsflyerConversionListener> appsflyerConversionListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.appsflyerConversionListenerProvider = appsflyerConversionListenerProvider;
  }

  @Override
  public AnalyticEngine get() {
    // All three providers are asked on every call, before the module method runs.
    return providesAppsFlyerEngine(module, contextProvider.get(), gsonProvider.get(), appsflyerConversionListenerProvider.get());
  }

  public static AnalyticsModule_ProvidesAppsFlyerEngineFactory create(
      AnalyticsModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<AppsflyerConversionListener> appsflyerConversionListenerProvider) {
    return new AnalyticsModule_ProvidesAppsFlyerEngineFactory(module, contextProvider, gsonProvider, appsflyerConversionListenerProvider);
  }

  public static AnalyticEngine providesAppsFlyerEngine(AnalyticsModule instance,
      Context context, Gson gson, AppsflyerConversionListener appsflyerConversionListener) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a missing engine fails at injection time.
    return Preconditions.checkNotNull(instance.providesAppsFlyerEngine(context, gson, appsflyerConversionListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
