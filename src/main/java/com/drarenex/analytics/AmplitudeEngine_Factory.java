/*
 * Builds AmplitudeEngine objects for Dagger: get() pulls a Context and a Gson from the two
 * providers and passes them to newInstance, which calls the AmplitudeEngine constructor directly.
 */
package com.drarenex.analytics;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeEngine_Factory implements Factory<AmplitudeEngine> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AmplitudeEngine_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AmplitudeEngine get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static AmplitudeEngine_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AmplitudeEngine_Factory(contextProvider, gsonProvider);
  }

  public static AmplitudeEngine newInstance(Context context, Gson gson) {
    return new AmplitudeEngine(context, gson);
  }
}
