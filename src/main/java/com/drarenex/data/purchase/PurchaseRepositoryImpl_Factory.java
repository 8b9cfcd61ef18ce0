/*
 * Builds PurchaseRepositoryImpl for dependency injection from providers of the
 * InnersourceRemoteApi and the ResponseUnitMapper. The constructor and create only keep the
 * providers. Each get call pulls one value from each and passes them, api first, to newInstance,
 * which calls the repository constructor.
 */
package com.drarenex.data.purchase;

import com.drarenex.data.common.ResponseUnitMapper;
import com.drarenex.data.remote.InnersourceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseRepositoryImpl_Factory implements Factory<PurchaseRepositoryImpl> {
  private final Provider<InnersourceRemoteApi> apiProvider;

  private final Provider<ResponseUnitMapper> responseUnitMapperProvider;

  public PurchaseRepositoryImpl_Factory(Provider<InnersourceRemoteApi> apiProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider) {
    this.apiProvider = apiProvider;
    this.responseUnitMapperProvider = responseUnitMapperProvider;
  }

  @Override
  public PurchaseRepositoryImpl get() {
    // Each call gets fresh values from the providers, so sharing of the api or mapper between
    // repositories follows the providers' own scoping.
    return newInstance(apiProvider.get(), responseUnitMapperProvider.get());
  }

  public static PurchaseRepositoryImpl_Factory create(Provider<InnersourceRemoteApi> apiProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider) {
    return new PurchaseRepositoryImpl_Factory(apiProvider, responseUnitMapperProvider);
  }

  public static PurchaseRepositoryImpl newInstance(InnersourceRemoteApi api,
      ResponseUnitMapper responseUnitMapper) {
    return new PurchaseRepositoryImpl(api, responseUnitMapper);
  }
}
