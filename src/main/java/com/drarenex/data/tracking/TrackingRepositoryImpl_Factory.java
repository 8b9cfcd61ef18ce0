/*
 * Builds TrackingRepositoryImpl around an InnersourceRemoteApi taken from a provider. create()
 * stores the provider in a new factory, and get() resolves it and delegates to newInstance.
 */
package com.drarenex.data.tracking;

import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingRepositoryImpl_Factory implements Factory<TrackingRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> innersourceRemoteApiProvider;

  public TrackingRepositoryImpl_Factory(
      Provider<InnersourceRemoteApi> innersourceRemoteApiProvider) {
    this.innersourceRemoteApiProvider = innersourceRemoteApiProvider;
  }

  @Override
  public TrackingRepositoryImpl get() {
    // The API is looked up at each get() rather than when the factory is constructed, so every
    // call creates a separate repository.
    return newInstance(innersourceRemoteApiProvider.get());
  }

  public static TrackingRepositoryImpl_Factory create(
      Provider<InnersourceRemoteApi> innersourceRemoteApiProvider) {
    return new TrackingRepositoryImpl_Factory(innersourceRemoteApiProvider);
  }

  public static TrackingRepositoryImpl newInstance(InnersourceRemoteApi innersourceRemoteApi) {
    return new TrackingRepositoryImpl(innersourceRemoteApi);
  }
}
