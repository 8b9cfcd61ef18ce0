/*
 * Builds MotivationRepositoryImpl for Dagger from four dependencies: the remote API, the app
 * database, and the remote and local motivation mappers. The factory keeps only providers, so each
 * get call resolves all four at that moment and passes them to newInstance in constructor order.
 */
package com.drarenex.data.motivation;

import com.drarenex.data.local.db.AppDB;
import com.drarenex.data.motivation.local.MotivationLocalMapper;
import com.drarenex.data.motivation.remote.MotivationRemoteMapper;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationRepositoryImpl_Factory implements Factory<MotivationRepositoryImpl> {
  // Stored as providers rather than values so nothing is resolved until get runs.
  private final Provider<InnersourceRemoteApi> apiProvider;

  private final Provider<AppDB> dbProvider;

  private final Provider<MotivationRemoteMapper> motivationRemoteMapperProvider;

  private final Provider<MotivationLocalMapper> motivationLocalMapperProvider;

  public MotivationRepositoryImpl_Factory(Provider<InnersourceRemoteApi> apiProvider,
      Provider<AppDB> dbProvider, Provider<MotivationRemoteMapper> motivationRemoteMapperProvider,
      Provider<MotivationLocalMapper> motivationLocalMapperProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.motivationRemoteMapperProvider = motivationRemoteMapperProvider;
    this.motivationLocalMapperProvider = motivationLocalMapperProvider;
  }

  // Asks every provider once per call, in the order api, db, remote mapper, local mapper; if one
  // throws, no repository is built.
  @Override
  public MotivationRepositoryImpl get() {
    return newInstance(apiProvider.get(), dbProvider.get(), motivationRemoteMapperProvider.get(), motivationLocalMapperProvider.get());
  }

  // Unlike the mapper factories, this returns a new factory per call, because it must hold the
  // providers it is given.
  public static MotivationRepositoryImpl_Factory create(
      Provider<InnersourceRemoteApi> apiProvider, Provider<AppDB> dbProvider,
      Provider<MotivationRemoteMapper> motivationRemoteMapperProvider,
      Provider<MotivationLocalMapper> motivationLocalMapperProvider) {
    return new MotivationRepositoryImpl_Factory(apiProvider, dbProvider, motivationRemoteMapperProvider, motivationLocalMapperProvider);
  }

  // Lets callers that already hold the dependencies build the repository without providers.
  public static MotivationRepositoryImpl newInstance(InnersourceRemoteApi api, AppDB db,
      MotivationRemoteMapper motivationRemoteMapper,
      MotivationLocalMapper motivationLocalMapper) {
    return new MotivationRepositoryImpl(api, db, motivationRemoteMapper, motivationLocalMapper);
  }
}
