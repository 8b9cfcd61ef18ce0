/*
 * Wraps AnalyticsModule.providesFacebookEngine for Dagger. get() resolves a Context and a Gson
 * from the providers and calls the static helper, which invokes the module method on the held
 * module and rejects a null result. The value is typed as the AnalyticEngine interface, so
 * consumers receive only that abstraction.
 */
package com.drarenex.analytics.di;

import android.content.Context;

import com.google.gson.Gson;
import com.drarenex.analytics.absraction.AnalyticEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFacebookEngineFactory implements Factory<AnalyticEngine> {
  /**
   * The same module object is used for every get() call.
   */
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AnalyticsModule_ProvidesFacebookEngineFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticEngine get() {
    return providesFacebookEngine(module, contextProvider.get(), gsonProvider.get());
  }

  public static AnalyticsModule_ProvidesFacebookEngineFactory create(
      AnalyticsModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AnalyticsModule_ProvidesFacebookEngineFactory(module, contextProvider, gsonProvider);
  }

  public static AnalyticEngine providesFacebookEngine(AnalyticsModule instance,
      Context context, Gson gson) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a missing engine fails at injection time instead of later at first
    // use.
    return Preconditions.checkNotNull(instance.providesFacebookEngine(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
