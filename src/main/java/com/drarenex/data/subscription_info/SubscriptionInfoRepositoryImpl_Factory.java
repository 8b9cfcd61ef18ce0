/*
 * Builds SubscriptionInfoRepositoryImpl from two providers, one for the InnersourceRemoteApi and
 * one for the PrefsManager. create() stores both providers in a new factory. get() resolves them
 * and hands the values to newInstance, which calls the repository constructor.
 */
package com.drarenex.data.subscription_info;

import com.drarenex.data.local.prefs.PrefsManager;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionInfoRepositoryImpl_Factory implements Factory<SubscriptionInfoRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> apiProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public SubscriptionInfoRepositoryImpl_Factory(Provider<InnersourceRemoteApi> apiProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.apiProvider = apiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SubscriptionInfoRepositoryImpl get() {
    // The arguments go in constructor order, API first and prefs manager second. Both providers
    // are resolved afresh on each call, so every call builds a new repository.
    return newInstance(apiProvider.get(), prefsManagerProvider.get());
  }

  public static SubscriptionInfoRepositoryImpl_Factory create(
      Provider<InnersourceRemoteApi> apiProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new SubscriptionInfoRepositoryImpl_Factory(apiProvider, prefsManagerProvider);
  }

  public static SubscriptionInfoRepositoryImpl newInstance(InnersourceRemoteApi api,
      PrefsManager prefsManager) {
    return new SubscriptionInfoRepositoryImpl(api, prefsManager);
  }
}
