/*
 * Builds GetGratitudes objects for dagger by resolving a GratitudeRepository from the stored
 * Provider on each get and constructing a new GetGratitudes around it.
 */
package com.drarenex.domain.gratitude.use_case;

import com.drarenex.domain.gratitude.GratitudeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGratitudes_Factory implements Factory<GetGratitudes> {
  /**
   * Kept as a Provider so the repository lookup is postponed to get.
   */
  private final Provider<GratitudeRepository> gratitudeRepositoryProvider;

  public GetGratitudes_Factory(Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    this.gratitudeRepositoryProvider = gratitudeRepositoryProvider;
  }

  @Override
  public GetGratitudes get() {
    // Each call runs the provider again and returns a separate GetGratitudes.
    return newInstance(gratitudeRepositoryProvider.get());
  }

  public static GetGratitudes_Factory create(
      Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    // Returns a newly constructed factory on every call.
    return new GetGratitudes_Factory(gratitudeRepositoryProvider);
  }

  /**
   * Direct construction path shared with get.
   */
  public static GetGratitudes newInstance(GratitudeRepository gratitudeRepository) {
    return new GetGratitudes(gratitudeRepository);
  }
}
