/*
 * Supplies MediaRepositoryImpl instances for Dagger: get() resolves the remote API from its
 * provider and passes it to newInstance, which builds a new repository on each call and can also
 * be used directly.
 */
package com.drarenex.data.media;

import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> apiProvider;

  public MediaRepositoryImpl_Factory(Provider<InnersourceRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MediaRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static MediaRepositoryImpl_Factory create(Provider<InnersourceRemoteApi> apiProvider) {
    return new MediaRepositoryImpl_Factory(apiProvider);
  }

  public static MediaRepositoryImpl newInstance(InnersourceRemoteApi api) {
    return new MediaRepositoryImpl(api);
  }
}
