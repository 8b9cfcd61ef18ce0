/*
 * Supplies AppsflyerEngine objects to Dagger. get() reads a Context, a Gson and an
 * AppsflyerConversionListener from their providers and passes them, in that order, to newInstance,
 * which calls the three-argument constructor. The static create builds the factory from the same
 * three providers.
 */
package com.drarenex.analytics;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsflyerEngine_Factory implements Factory<AppsflyerEngine> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The listener is resolved through its own provider, so whichever binding Dagger holds for
   * AppsflyerConversionListener decides which listener each new engine receives.
   */
  private final Provider<AppsflyerConversionListener> appsflyerConversionListenerProvider;

  public AppsflyerEngine_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<AppsflyerConversionListener> appsflyerConversionListenerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.appsflyerConversionListenerProvider = appsflyerConversionListenerProvider;
  }

  @Override
  public AppsflyerEngine get() {
    // All three providers are asked on every call, and a new engine is constructed each time.
    return newInstance(contextProvider.get(), gsonProvider.get(), appsflyerConversionListenerProvider.get());
  }

  public static AppsflyerEngine_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<AppsflyerConversionListener> appsflyerConversionListenerProvider) {
    return new AppsflyerEngine_Factory(contextProvider, gsonProvider, appsflyerConversionListenerProvider);
  }

  public static AppsflyerEngine newInstance(Context context, Gson gson,
      AppsflyerConversionListener appsflyerConversionListener) {
    return new AppsflyerEngine(context, gson, appsflyerConversionListener);
  }
}
