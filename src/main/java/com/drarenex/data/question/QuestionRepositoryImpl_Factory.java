/*
 * Builds QuestionRepositoryImpl for dependency injection from a provider of InnersourceRemoteApi.
 * create wraps the provider in a new factory. Each get call reads the provider and passes the api
 * to newInstance.
 */
package com.drarenex.data.question;

import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRepositoryImpl_Factory implements Factory<QuestionRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> remoteApiProvider;

  public QuestionRepositoryImpl_Factory(Provider<InnersourceRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public QuestionRepositoryImpl get() {
    // The api is fetched per call, not cached in this factory.
    return newInstance(remoteApiProvider.get());
  }

  public static QuestionRepositoryImpl_Factory create(
      Provider<InnersourceRemoteApi> remoteApiProvider) {
    return new QuestionRepositoryImpl_Factory(remoteApiProvider);
  }

  public static QuestionRepositoryImpl newInstance(InnersourceRemoteApi remoteApi) {
    return new QuestionRepositoryImpl(remoteApi);
  }
}
