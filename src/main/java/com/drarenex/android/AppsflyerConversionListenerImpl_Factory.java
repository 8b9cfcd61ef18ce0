/*
 * Assembles an AppsflyerConversionListenerImpl from three injected dependencies: a Context, a
 * GaidRetriever and a TrackingRepository. The constructor and create() only store the providers.
 * No dependency is resolved until get() runs.
 */
package com.drarenex.android;

import android.content.Context;

import com.drarenex.analytics.utils.GaidRetriever;
import com.drarenex.domain.tracking.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsflyerConversionListenerImpl_Factory implements Factory<AppsflyerConversionListenerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GaidRetriever> gaidRetrieverProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AppsflyerConversionListenerImpl_Factory(Provider<Context> contextProvider,
      Provider<GaidRetriever> gaidRetrieverProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.gaidRetrieverProvider = gaidRetrieverProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public AppsflyerConversionListenerImpl get() {
    // Every call constructs a new listener. The three providers are queried each time, in the
    // order the constructor takes them, so their own scoping decides whether the dependencies are
    // shared between listeners.
    return newInstance(contextProvider.get(), gaidRetrieverProvider.get(), trackingRepositoryProvider.get());
  }

  public static AppsflyerConversionListenerImpl_Factory create(
      Provider<Context> contextProvider, Provider<GaidRetriever> gaidRetrieverProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AppsflyerConversionListenerImpl_Factory(contextProvider, gaidRetrieverProvider, trackingRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three dependencies.
   */
  public static AppsflyerConversionListenerImpl newInstance(Context context,
      GaidRetriever gaidRetriever, TrackingRepository trackingRepository) {
    return new AppsflyerConversionListenerImpl(context, gaidRetriever, trackingRepository);
  }
}
