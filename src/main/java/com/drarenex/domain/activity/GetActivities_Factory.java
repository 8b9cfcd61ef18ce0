/*
 * Produces GetActivities objects for dagger by taking an ActivitiesRepository from the stored
 * Provider and handing it to the constructor. Every get call asks the provider again and builds a
 * new GetActivities.
 */
package com.drarenex.domain.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivities_Factory implements Factory<GetActivities> {
  /**
   * Kept unresolved until get runs, so the repository is fetched per request rather than at
   * construction.
   */
  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public GetActivities_Factory(
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public GetActivities get() {
    return newInstance(activitiesRepositoryProvider.get());
  }

  public static GetActivities_Factory create(
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new GetActivities_Factory(activitiesRepositoryProvider);
  }

  /**
   * Builds directly from a repository that is already in hand, bypassing any Provider.
   */
  public static GetActivities newInstance(ActivitiesRepository activitiesRepository) {
    return new GetActivities(activitiesRepository);
  }
}
