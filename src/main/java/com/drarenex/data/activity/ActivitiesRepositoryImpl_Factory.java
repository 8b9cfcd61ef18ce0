/*
 * Creates ActivitiesRepositoryImpl for Dagger: the stored ResourcesDataManager provider is queried
 * on each get(), and its value goes straight to the repository's constructor, so every call yields
 * a new repository built around whatever data manager the provider returns.
 */
package com.drarenex.data.activity;

import com.drarenex.data.local.ResourcesDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesRepositoryImpl_Factory implements Factory<ActivitiesRepositoryImpl> {
  private final Provider<ResourcesDataManager> resourcesDataManagerProvider;

  public ActivitiesRepositoryImpl_Factory(
      Provider<ResourcesDataManager> resourcesDataManagerProvider) {
    this.resourcesDataManagerProvider = resourcesDataManagerProvider;
  }

  @Override
  public ActivitiesRepositoryImpl get() {
    return newInstance(resourcesDataManagerProvider.get());
  }

  public static ActivitiesRepositoryImpl_Factory create(
      Provider<ResourcesDataManager> resourcesDataManagerProvider) {
    return new ActivitiesRepositoryImpl_Factory(resourcesDataManagerProvider);
  }

  /**
   * No null check is made here; a null argument is passed to the constructor unchanged.
   */
  public static ActivitiesRepositoryImpl newInstance(
      ResourcesDataManager resourcesDataManager) {
    return new ActivitiesRepositoryImpl(resourcesDataManager);
  }
}
