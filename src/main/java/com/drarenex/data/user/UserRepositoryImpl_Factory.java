/*
 * Assembles UserRepositoryImpl from seven providers: the AppDB, the InnersourceRemoteApi, three
 * user mappers, a ResponseUnitMapper and Analytics. create() captures the providers in a new
 * factory. get() resolves each one and forwards the values to newInstance, which passes them
 * unchanged to the repository constructor. The factory holds only providers, so no dependency is
 * resolved until get() runs.
 */
package com.drarenex.data.user;

import com.drarenex.analytics.Analytics;
import com.drarenex.data.common.ResponseUnitMapper;
import com.drarenex.data.local.db.AppDB;
import com.drarenex.data.remote.InnersourceRemoteApi;
import com.drarenex.data.user.local.UserLocalMapper;
import com.drarenex.data.user.remote.UpdateUserBodyMapper;
import com.drarenex.data.user.remote.UserRemoteMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<AppDB> appDBProvider;

  private final Provider<InnersourceRemoteApi> remoteApiProvider;

  private final Provider<UpdateUserBodyMapper> userBodyMapperProvider;

  private final Provider<UserRemoteMapper> userRemoteMapperProvider;

  private final Provider<UserLocalMapper> userLocalMapperProvider;

  private final Provider<ResponseUnitMapper> responseUnitMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Each provider is stored without being called, so every dependency lookup waits until get().
   */
  public UserRepositoryImpl_Factory(Provider<AppDB> appDBProvider,
      Provider<InnersourceRemoteApi> remoteApiProvider,
      Provider<UpdateUserBodyMapper> userBodyMapperProvider,
      Provider<UserRemoteMapper> userRemoteMapperProvider,
      Provider<UserLocalMapper> userLocalMapperProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider,
      Provider<Analytics> analyticsProvider) {
    this.appDBProvider = appDBProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.userBodyMapperProvider = userBodyMapperProvider;
    this.userRemoteMapperProvider = userRemoteMapperProvider;
    this.userLocalMapperProvider = userLocalMapperProvider;
    this.responseUnitMapperProvider = responseUnitMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The seven values must stay in the order of newInstance and the UserRepositoryImpl
    // constructor. Swapping two values of different types fails to compile. Every provider is
    // queried on each call, so each call builds a new repository.
    return newInstance(appDBProvider.get(), remoteApiProvider.get(), userBodyMapperProvider.get(), userRemoteMapperProvider.get(), userLocalMapperProvider.get(), responseUnitMapperProvider.get(), analyticsProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<AppDB> appDBProvider,
      Provider<InnersourceRemoteApi> remoteApiProvider,
      Provider<UpdateUserBodyMapper> userBodyMapperProvider,
      Provider<UserRemoteMapper> userRemoteMapperProvider,
      Provider<UserLocalMapper> userLocalMapperProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider,
      Provider<Analytics> analyticsProvider) {
    return new UserRepositoryImpl_Factory(appDBProvider, remoteApiProvider, userBodyMapperProvider, userRemoteMapperProvider, userLocalMapperProvider, responseUnitMapperProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build a repository directly, without
   * going through providers.
   */
  public static UserRepositoryImpl newInstance(AppDB appDB, InnersourceRemoteApi remoteApi,
      UpdateUserBodyMapper userBodyMapper, UserRemoteMapper userRemoteMapper,
      UserLocalMapper userLocalMapper, ResponseUnitMapper responseUnitMapper,
      Analytics analytics) {
    return new UserRepositoryImpl(appDB, remoteApi, userBodyMapper, userRemoteMapper, userLocalMapper, responseUnitMapper, analytics);
  }
}
