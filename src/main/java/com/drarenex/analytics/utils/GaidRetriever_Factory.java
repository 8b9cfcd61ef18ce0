/*
 * Builds a GaidRetriever from a Context supplied by a Dagger Provider. Each get() call asks the
 * provider for a Context and passes it to newInstance, which calls the GaidRetriever constructor.
 */
package com.drarenex.analytics.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaidRetriever_Factory implements Factory<GaidRetriever> {
  private final Provider<Context> contextProvider;

  public GaidRetriever_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GaidRetriever get() {
    return newInstance(contextProvider.get());
  }

  public static GaidRetriever_Factory create(Provider<Context> contextProvider) {
    return new GaidRetriever_Factory(contextProvider);
  }

  public static GaidRetriever newInstance(Context context) {
    return new GaidRetriever(context);
  }
}
