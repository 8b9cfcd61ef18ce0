/*
 * Dagger factory for FeedbackRepositoryImpl. Each get() asks the api provider for an instance and
 * builds a new repository around it. newInstance is the plain constructor call, and create builds
 * the factory from the provider.
 */
package com.drarenex.data.feedback;

import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> apiProvider;

  public FeedbackRepositoryImpl_Factory(Provider<InnersourceRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(Provider<InnersourceRemoteApi> apiProvider) {
    return new FeedbackRepositoryImpl_Factory(apiProvider);
  }

  public static FeedbackRepositoryImpl newInstance(InnersourceRemoteApi api) {
    return new FeedbackRepositoryImpl(api);
  }
}
