/*
 * Builds EmotionsRepositoryImpl objects, each given a ResourcesDataManager from the stored
 * provider. create() wraps a provider in a new factory. newInstance builds the repository straight
 * from a manager that is already in hand.
 */
package com.drarenex.data.emotion;

import com.drarenex.data.local.ResourcesDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmotionsRepositoryImpl_Factory implements Factory<EmotionsRepositoryImpl> {
  private final Provider<ResourcesDataManager> resourcesDataManagerProvider;

  public EmotionsRepositoryImpl_Factory(
      Provider<ResourcesDataManager> resourcesDataManagerProvider) {
    this.resourcesDataManagerProvider = resourcesDataManagerProvider;
  }

  @Override
  public EmotionsRepositoryImpl get() {
    // Each call asks the provider again, so whether repositories share one ResourcesDataManager
    // depends on how that provider is bound.
    return newInstance(resourcesDataManagerProvider.get());
  }

  public static EmotionsRepositoryImpl_Factory create(
      Provider<ResourcesDataManager> resourcesDataManagerProvider) {
    return new EmotionsRepositoryImpl_Factory(resourcesDataManagerProvider);
  }

  public static EmotionsRepositoryImpl newInstance(
      ResourcesDataManager resourcesDataManager) {
    return new EmotionsRepositoryImpl(resourcesDataManager);
  }
}
