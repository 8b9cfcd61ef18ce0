/*
 * Builds CreateGratitude objects for dagger: get resolves a GratitudeRepository from the stored
 * Provider and passes it to newInstance, so each call yields a new use case. Other gratitude use
 * case factories follow the same shape.
 */
package com.drarenex.domain.gratitude.use_case;

import com.drarenex.domain.gratitude.GratitudeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGratitude_Factory implements Factory<CreateGratitude> {
  /**
   * Resolved only inside get, not when the factory is constructed.
   */
  private final Provider<GratitudeRepository> gratitudeRepositoryProvider;

  public CreateGratitude_Factory(Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    this.gratitudeRepositoryProvider = gratitudeRepositoryProvider;
  }

  @Override
  public CreateGratitude get() {
    return newInstance(gratitudeRepositoryProvider.get());
  }

  public static CreateGratitude_Factory create(
      Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    // Wraps the given provider in a newly built factory on every call.
    return new CreateGratitude_Factory(gratitudeRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static CreateGratitude newInstance(GratitudeRepository gratitudeRepository) {
    return new CreateGratitude(gratitudeRepository);
  }
}
