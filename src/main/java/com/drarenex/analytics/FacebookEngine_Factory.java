/*
 * Builds FacebookEngine objects for Dagger: get() pulls a Context and a Gson from the two
 * providers and passes them to newInstance, which calls the FacebookEngine constructor directly.
 */
package com.drarenex.analytics;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookEngine_Factory implements Factory<FacebookEngine> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FacebookEngine_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FacebookEngine get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FacebookEngine_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new FacebookEngine_Factory(contextProvider, gsonProvider);
  }

  public static FacebookEngine newInstance(Context context, Gson gson) {
    return new FacebookEngine(context, gson);
  }
}
