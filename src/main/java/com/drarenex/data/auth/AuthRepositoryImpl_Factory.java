/*
 * Builds AuthRepositoryImpl from two dependencies, the remote API and the local auth manager. Both
 * providers are stored at construction. get() resolves the remote API first, then the auth
 * manager, and passes them in that order through newInstance to the constructor, creating a new
 * repository per call.
 */
package com.drarenex.data.auth;

import com.drarenex.data.auth.local.AuthLocalManager;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> remoteApiProvider;

  private final Provider<AuthLocalManager> authLocalManagerProvider;

  public AuthRepositoryImpl_Factory(
      Provider<InnersourceRemoteApi> remoteApiProvider,
      Provider<AuthLocalManager> authLocalManagerProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.authLocalManagerProvider = authLocalManagerProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(remoteApiProvider.get(), authLocalManagerProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<InnersourceRemoteApi> remoteApiProvider,
      Provider<AuthLocalManager> authLocalManagerProvider) {
    return new AuthRepositoryImpl_Factory(remoteApiProvider, authLocalManagerProvider);
  }

  /**
   * The argument order must match AuthRepositoryImpl's constructor: remote API first, then auth
   * manager.
   */
  public static AuthRepositoryImpl newInstance(InnersourceRemoteApi remoteApi,
      AuthLocalManager authLocalManager) {
    return new AuthRepositoryImpl(remoteApi, authLocalManager);
  }
}
