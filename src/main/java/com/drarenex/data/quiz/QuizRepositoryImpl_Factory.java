/*
 * Builds QuizRepositoryImpl for dependency injection from a provider of InnersourceRemoteApi. Each
 * get call reads the provider at that moment and passes the api on to newInstance, which calls the
 * repository constructor.
 */
package com.drarenex.data.quiz;

import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizRepositoryImpl_Factory implements Factory<QuizRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> apiProvider;

  public QuizRepositoryImpl_Factory(Provider<InnersourceRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QuizRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static QuizRepositoryImpl_Factory create(Provider<InnersourceRemoteApi> apiProvider) {
    return new QuizRepositoryImpl_Factory(apiProvider);
  }

  public static QuizRepositoryImpl newInstance(InnersourceRemoteApi api) {
    return new QuizRepositoryImpl(api);
  }
}
