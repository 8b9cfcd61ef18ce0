/*
 * Assembles DiscoveryRepositoryImpl from four dependencies: the remote API, the local AppDB, and
 * one mapper each for remote and local discovery data. All four arrive as providers, are kept
 * unchanged in fields, and are resolved only when get() runs. get() then passes them through
 * newInstance to the repository constructor, giving a new repository per call. The AppDB and
 * InnersourceRemoteApi types match what the LocalModule and RemoteModule factories yield.
 */
package com.drarenex.data.discovery;

import com.drarenex.data.discovery.local.DiscoveriesLocalMapper;
import com.drarenex.data.discovery.remote.DiscoveriesRemoteMapper;
import com.drarenex.data.local.db.AppDB;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryRepositoryImpl_Factory implements Factory<DiscoveryRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> apiProvider;

  private final Provider<AppDB> dbProvider;

  private final Provider<DiscoveriesRemoteMapper> discoveryRemoteMapperProvider;

  private final Provider<DiscoveriesLocalMapper> discoveryLocalMapperProvider;

  public DiscoveryRepositoryImpl_Factory(
      Provider<InnersourceRemoteApi> apiProvider,
      Provider<AppDB> dbProvider,
      Provider<DiscoveriesRemoteMapper> discoveryRemoteMapperProvider,
      Provider<DiscoveriesLocalMapper> discoveryLocalMapperProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.discoveryRemoteMapperProvider = discoveryRemoteMapperProvider;
    this.discoveryLocalMapperProvider = discoveryLocalMapperProvider;
  }

  @Override
  public DiscoveryRepositoryImpl get() {
    // Providers are queried in the constructor's parameter order: API, database, remote mapper,
    // then local mapper.
    return newInstance(
        apiProvider.get(),
        dbProvider.get(),
        discoveryRemoteMapperProvider.get(),
        discoveryLocalMapperProvider.get());
  }

  public static DiscoveryRepositoryImpl_Factory create(
      Provider<InnersourceRemoteApi> apiProvider,
      Provider<AppDB> dbProvider,
      Provider<DiscoveriesRemoteMapper> discoveryRemoteMapperProvider,
      Provider<DiscoveriesLocalMapper> discoveryLocalMapperProvider) {
    return new DiscoveryRepositoryImpl_Factory(
        apiProvider, dbProvider, discoveryRemoteMapperProvider, discoveryLocalMapperProvider);
  }

  public static DiscoveryRepositoryImpl newInstance(
      InnersourceRemoteApi api,
      AppDB db,
      DiscoveriesRemoteMapper discoveriesRemoteMapper,
      DiscoveriesLocalMapper discoveriesLocalMapper) {
    // No null checks are made; each argument reaches the repository constructor as given.
    return new DiscoveryRepositoryImpl(api, db, discoveriesRemoteMapper, discoveriesLocalMapper);
  }
}
