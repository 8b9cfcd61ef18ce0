/*
 * Builds MandalaRepositoryImpl objects for Dagger from seven providers: the database, the remote
 * API, and five mappers split between local entity mapping and remote response mapping. The
 * constructor and create() only store the providers. Each get() then asks every provider for a
 * value and hands the results to newInstance, which calls the repository constructor. The argument
 * order is the same across the constructor, create, newInstance and the repository constructor, so
 * a change to the repository's parameters must be mirrored in all of them.
 */
package com.drarenex.data.mandala;

import com.drarenex.data.local.db.AppDB;
import com.drarenex.data.mandala.local.mapper.MandalaDetailEntityMapper;
import com.drarenex.data.mandala.local.mapper.MandalaEntityListMapper;
import com.drarenex.data.mandala.local.mapper.MandalaEntityMapper;
import com.drarenex.data.mandala.remote.MandalaDetailRemoteMapper;
import com.drarenex.data.mandala.remote.MandalaListRemoteMapper;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MandalaRepositoryImpl_Factory implements Factory<MandalaRepositoryImpl> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until get() runs. Whether
   * a value is shared between repositories depends on how each provider is scoped.
   */
  private final Provider<AppDB> appDBProvider;

  private final Provider<InnersourceRemoteApi> apiProvider;

  private final Provider<MandalaEntityListMapper> mandalaEntityListMapperProvider;

  private final Provider<MandalaEntityMapper> mandalaEntityMapperProvider;

  private final Provider<MandalaDetailEntityMapper> mandalaDetailEntityMapperProvider;

  private final Provider<MandalaListRemoteMapper> mandalaListRemoteMapperProvider;

  private final Provider<MandalaDetailRemoteMapper> mandalaDetailRemoteMapperProvider;

  public MandalaRepositoryImpl_Factory(Provider<AppDB> appDBProvider,
      Provider<InnersourceRemoteApi> apiProvider,
      Provider<MandalaEntityListMapper> mandalaEntityListMapperProvider,
      Provider<MandalaEntityMapper> mandalaEntityMapperProvider,
      Provider<MandalaDetailEntityMapper> mandalaDetailEntityMapperProvider,
      Provider<MandalaListRemoteMapper> mandalaListRemoteMapperProvider,
      Provider<MandalaDetailRemoteMapper> mandalaDetailRemoteMapperProvider) {
    this.appDBProvider = appDBProvider;
    this.apiProvider = apiProvider;
    this.mandalaEntityListMapperProvider = mandalaEntityListMapperProvider;
    this.mandalaEntityMapperProvider = mandalaEntityMapperProvider;
    this.mandalaDetailEntityMapperProvider = mandalaDetailEntityMapperProvider;
    this.mandalaListRemoteMapperProvider = mandalaListRemoteMapperProvider;
    this.mandalaDetailRemoteMapperProvider = mandalaDetailRemoteMapperProvider;
  }

  @Override
  public MandalaRepositoryImpl get() {
    // Each call constructs a fresh repository. The providers are queried left to right, in the
    // same order newInstance declares its parameters.
    return newInstance(appDBProvider.get(), apiProvider.get(), mandalaEntityListMapperProvider.get(), mandalaEntityMapperProvider.get(), mandalaDetailEntityMapperProvider.get(), mandalaListRemoteMapperProvider.get(), mandalaDetailRemoteMapperProvider.get());
  }

  public static MandalaRepositoryImpl_Factory create(Provider<AppDB> appDBProvider,
      Provider<InnersourceRemoteApi> apiProvider,
      Provider<MandalaEntityListMapper> mandalaEntityListMapperProvider,
      Provider<MandalaEntityMapper> mandalaEntityMapperProvider,
      Provider<MandalaDetailEntityMapper> mandalaDetailEntityMapperProvider,
      Provider<MandalaListRemoteMapper> mandalaListRemoteMapperProvider,
      Provider<MandalaDetailRemoteMapper> mandalaDetailRemoteMapperProvider) {
    return new MandalaRepositoryImpl_Factory(appDBProvider, apiProvider, mandalaEntityListMapperProvider, mandalaEntityMapperProvider, mandalaDetailEntityMapperProvider, mandalaListRemoteMapperProvider, mandalaDetailRemoteMapperProvider);
  }

  /**
   * Lets callers build the repository from already-resolved values without providers. get() routes
   * through here, so construction stays in one place.
   */
  public static MandalaRepositoryImpl newInstance(AppDB appDB,
      InnersourceRemoteApi api,
      MandalaEntityListMapper mandalaEntityListMapper,
      MandalaEntityMapper mandalaEntityMapper,
      MandalaDetailEntityMapper mandalaDetailEntityMapper,
      MandalaListRemoteMapper mandalaListRemoteMapper,
      MandalaDetailRemoteMapper mandalaDetailRemoteMapper) {
    return new MandalaRepositoryImpl(appDB, api, mandalaEntityListMapper, mandalaEntityMapper, mandalaDetailEntityMapper, mandalaListRemoteMapper, mandalaDetailRemoteMapper);
  }
}
