/*
 * Supplies GetGratitudesCount objects for dagger: each get resolves a GratitudeRepository from the
 * held Provider and hands it to newInstance, producing a new use case per call.
 */
package com.drarenex.domain.gratitude.use_case;

import com.drarenex.domain.gratitude.GratitudeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGratitudesCount_Factory implements Factory<GetGratitudesCount> {
  /**
   * Stored unresolved so that the dependency is fetched only when get runs.
   */
  private final Provider<GratitudeRepository> gratitudeRepositoryProvider;

  public GetGratitudesCount_Factory(Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    this.gratitudeRepositoryProvider = gratitudeRepositoryProvider;
  }

  @Override
  public GetGratitudesCount get() {
    // Resolving inside get means each GetGratitudesCount receives whatever the provider returns at
    // that moment.
    return newInstance(gratitudeRepositoryProvider.get());
  }

  public static GetGratitudesCount_Factory create(
      Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    // Not cached; each call builds another factory.
    return new GetGratitudesCount_Factory(gratitudeRepositoryProvider);
  }

  /**
   * Bypasses the Provider when a repository is already available.
   */
  public static GetGratitudesCount newInstance(GratitudeRepository gratitudeRepository) {
    return new GetGratitudesCount(gratitudeRepository);
  }
}
