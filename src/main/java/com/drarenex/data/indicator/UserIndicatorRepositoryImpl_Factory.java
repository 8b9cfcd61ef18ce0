/*
 * Supplies UserIndicatorRepositoryImpl instances to Dagger by joining a user repository, an
 * indicator mapper and the remote API. Each of the three providers is kept for the factory's
 * lifetime and asked for a value on every get. Each call therefore builds a new repository, whose
 * dependencies are shared or fresh according to those providers' own scopes.
 */
package com.drarenex.data.indicator;

import com.drarenex.data.remote.InnersourceRemoteApi;
import com.drarenex.domain.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIndicatorRepositoryImpl_Factory
    implements Factory<UserIndicatorRepositoryImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserIndicatorMapper> userIndicatorMapperProvider;

  private final Provider<InnersourceRemoteApi> apiProvider;

  public UserIndicatorRepositoryImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserIndicatorMapper> userIndicatorMapperProvider,
      Provider<InnersourceRemoteApi> apiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userIndicatorMapperProvider = userIndicatorMapperProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserIndicatorRepositoryImpl get() {
    // The providers are resolved left to right before the constructor runs, so an exception from
    // any one of them stops construction.
    return newInstance(userRepositoryProvider.get(), userIndicatorMapperProvider.get(), apiProvider.get());
  }

  public static UserIndicatorRepositoryImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserIndicatorMapper> userIndicatorMapperProvider,
      Provider<InnersourceRemoteApi> apiProvider) {
    return new UserIndicatorRepositoryImpl_Factory(userRepositoryProvider, userIndicatorMapperProvider, apiProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies, bypassing the providers.
   */
  public static UserIndicatorRepositoryImpl newInstance(UserRepository userRepository,
      UserIndicatorMapper userIndicatorMapper, InnersourceRemoteApi api) {
    return new UserIndicatorRepositoryImpl(userRepository, userIndicatorMapper, api);
  }
}
