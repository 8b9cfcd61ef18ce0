/*
 * Produces FiltredInfoModelMapper objects that each wrap an Android Context; the provider is kept
 * and read anew on every get, which creates a new mapper each time.
 */
package com.drarenex.android.main_screen.filtred_screen.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltredInfoModelMapper_Factory implements Factory<FiltredInfoModelMapper> {
  private final Provider<Context> contextProvider;

  public FiltredInfoModelMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltredInfoModelMapper get() {
    // The context is looked up at call time, so each mapper gets whatever context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static FiltredInfoModelMapper_Factory create(Provider<Context> contextProvider) {
    return new FiltredInfoModelMapper_Factory(contextProvider);
  }

  public static FiltredInfoModelMapper newInstance(Context context) {
    return new FiltredInfoModelMapper(context);
  }
}
