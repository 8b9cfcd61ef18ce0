/*
 * Dagger factory for FeelingsRepositoryImpl. Each get() fetches a ResourcesDataManager from its
 * provider and hands it to newInstance, which calls the constructor. create builds the factory
 * itself from the provider.
 */
package com.drarenex.data.feeling;

import com.drarenex.data.local.ResourcesDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeelingsRepositoryImpl_Factory implements Factory<FeelingsRepositoryImpl> {
  private final Provider<ResourcesDataManager> resourcesDataManagerProvider;

  public FeelingsRepositoryImpl_Factory(Provider<ResourcesDataManager> resourcesDataManagerProvider) {
    this.resourcesDataManagerProvider = resourcesDataManagerProvider;
  }

  @Override
  public FeelingsRepositoryImpl get() {
    // The provider is asked on every call, so whether repositories share one ResourcesDataManager
    // depends on how that provider is bound.
    return newInstance(resourcesDataManagerProvider.get());
  }

  public static FeelingsRepositoryImpl_Factory create(Provider<ResourcesDataManager> resourcesDataManagerProvider) {
    return new FeelingsRepositoryImpl_Factory(resourcesDataManagerProvider);
  }

  public static FeelingsRepositoryImpl newInstance(ResourcesDataManager resourcesDataManager) {
    return new FeelingsRepositoryImpl(resourcesDataManager);
  }
}
