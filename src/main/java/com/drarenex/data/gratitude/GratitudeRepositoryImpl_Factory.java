/*
 * Dagger factory for GratitudeRepositoryImpl, which needs the database, the remote api and five
 * mappers. The factory keeps one provider for each dependency. Each get() asks every provider once
 * and passes the seven results to newInstance, which calls the repository constructor. create is
 * the static way to build the factory from the same seven providers.
 */
package com.drarenex.data.gratitude;

import com.drarenex.data.common.ResponseUnitMapper;
import com.drarenex.data.gratitude.local.GratitudeLocalMapper;
import com.drarenex.data.gratitude.local.GratitudesFromLocalMapper;
import com.drarenex.data.gratitude.remote.GratitudeRemoteMapper;
import com.drarenex.data.gratitude.remote.GratitudesRemoteMapper;
import com.drarenex.data.local.db.AppDB;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GratitudeRepositoryImpl_Factory implements Factory<GratitudeRepositoryImpl> {
  /**
   * The dependencies are held as providers rather than values, so nothing is created until get()
   * runs, and each get() draws fresh values from them.
   */
  private final Provider<AppDB> dbProvider;

  private final Provider<InnersourceRemoteApi> apiProvider;

  private final Provider<GratitudeLocalMapper> gratitudeLocalMapperProvider;

  private final Provider<GratitudesFromLocalMapper> gratitudesFromLocalMapperProvider;

  private final Provider<GratitudeRemoteMapper> gratitudeRemoteMapperProvider;

  private final Provider<GratitudesRemoteMapper> gratitudesRemoteMapperProvider;

  private final Provider<ResponseUnitMapper> responseUnitMapperProvider;

  /**
   * The providers must arrive in the same order as the fields: database, api, the two local
   * mappers, the two remote mappers, and then the response mapper.
   */
  public GratitudeRepositoryImpl_Factory(Provider<AppDB> dbProvider,
      Provider<InnersourceRemoteApi> apiProvider,
      Provider<GratitudeLocalMapper> gratitudeLocalMapperProvider,
      Provider<GratitudesFromLocalMapper> gratitudesFromLocalMapperProvider,
      Provider<GratitudeRemoteMapper> gratitudeRemoteMapperProvider,
      Provider<GratitudesRemoteMapper> gratitudesRemoteMapperProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.gratitudeLocalMapperProvider = gratitudeLocalMapperProvider;
    this.gratitudesFromLocalMapperProvider = gratitudesFromLocalMapperProvider;
    this.gratitudeRemoteMapperProvider = gratitudeRemoteMapperProvider;
    this.gratitudesRemoteMapperProvider = gratitudesRemoteMapperProvider;
    this.responseUnitMapperProvider = responseUnitMapperProvider;
  }

  @Override
  public GratitudeRepositoryImpl get() {
    // Each get() asks the seven providers in declaration order and builds a new repository, so two
    // calls return two repositories.
    return newInstance(dbProvider.get(), apiProvider.get(), gratitudeLocalMapperProvider.get(), gratitudesFromLocalMapperProvider.get(), gratitudeRemoteMapperProvider.get(), gratitudesRemoteMapperProvider.get(), responseUnitMapperProvider.get());
  }

  public static GratitudeRepositoryImpl_Factory create(Provider<AppDB> dbProvider,
      Provider<InnersourceRemoteApi> apiProvider,
      Provider<GratitudeLocalMapper> gratitudeLocalMapperProvider,
      Provider<GratitudesFromLocalMapper> gratitudesFromLocalMapperProvider,
      Provider<GratitudeRemoteMapper> gratitudeRemoteMapperProvider,
      Provider<GratitudesRemoteMapper> gratitudesRemoteMapperProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider) {
    // create takes the same arguments as the constructor and only forwards them.
    return new GratitudeRepositoryImpl_Factory(dbProvider, apiProvider, gratitudeLocalMapperProvider, gratitudesFromLocalMapperProvider, gratitudeRemoteMapperProvider, gratitudesRemoteMapperProvider, responseUnitMapperProvider);
  }

  /**
   * The parameter order matches the GratitudeRepositoryImpl constructor. Because all seven types
   * differ, passing them in the wrong order fails to compile rather than mixing up mappers.
   */
  public static GratitudeRepositoryImpl newInstance(AppDB db,
      InnersourceRemoteApi api,
      GratitudeLocalMapper gratitudeLocalMapper,
      GratitudesFromLocalMapper gratitudesFromLocalMapper,
      GratitudeRemoteMapper gratitudeRemoteMapper,
      GratitudesRemoteMapper gratitudesRemoteMapper,
      ResponseUnitMapper responseUnitMapper) {
    return new GratitudeRepositoryImpl(db, api, gratitudeLocalMapper, gratitudesFromLocalMapper, gratitudeRemoteMapper, gratitudesRemoteMapper, responseUnitMapper);
  }
}
