/*
 * Builds FirebaseEngine objects for Dagger: get() pulls a Context and a Gson from the two
 * providers and passes them to newInstance, which calls the FirebaseEngine constructor directly.
 */
package com.drarenex.analytics;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEngine_Factory implements Factory<FirebaseEngine> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FirebaseEngine_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FirebaseEngine get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FirebaseEngine_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new FirebaseEngine_Factory(contextProvider, gsonProvider);
  }

  public static FirebaseEngine newInstance(Context context, Gson gson) {
    return new FirebaseEngine(context, gson);
  }
}
