/*
 * Builds TokenRepositoryImpl objects from two dependencies, an InnersourceRemoteApi and a
 * ResponseUnitMapper, each read from its own provider. create() pairs the two providers in a new
 * factory. newInstance takes ready objects instead.
 */
package com.drarenex.data.fcm;

import com.drarenex.data.common.ResponseUnitMapper;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> apiProvider;

  private final Provider<ResponseUnitMapper> responseUnitMapperProvider;

  public TokenRepositoryImpl_Factory(Provider<InnersourceRemoteApi> apiProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider) {
    this.apiProvider = apiProvider;
    this.responseUnitMapperProvider = responseUnitMapperProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // The API provider is called before the mapper provider, and each is asked again on every
    // get() call. Sharing across repositories therefore depends on how the providers are bound.
    return newInstance(apiProvider.get(), responseUnitMapperProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(Provider<InnersourceRemoteApi> apiProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider) {
    return new TokenRepositoryImpl_Factory(apiProvider, responseUnitMapperProvider);
  }

  /**
   * The argument order must match the TokenRepositoryImpl constructor: the API first, then the
   * mapper.
   */
  public static TokenRepositoryImpl newInstance(InnersourceRemoteApi api,
      ResponseUnitMapper responseUnitMapper) {
    return new TokenRepositoryImpl(api, responseUnitMapper);
  }
}
