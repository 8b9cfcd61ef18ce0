/*
 * Provides DeleteGratitude objects for dagger, resolving a GratitudeRepository from the held
 * Provider on each get and constructing a new DeleteGratitude around it.
 */
package com.drarenex.domain.gratitude.use_case;

import com.drarenex.domain.gratitude.GratitudeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGratitude_Factory implements Factory<DeleteGratitude> {
  /**
   * Lookup is deferred; the constructor only saves the reference.
   */
  private final Provider<GratitudeRepository> gratitudeRepositoryProvider;

  public DeleteGratitude_Factory(Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    this.gratitudeRepositoryProvider = gratitudeRepositoryProvider;
  }

  @Override
  public DeleteGratitude get() {
    // Each call triggers a fresh provider lookup and returns a distinct DeleteGratitude.
    return newInstance(gratitudeRepositoryProvider.get());
  }

  public static DeleteGratitude_Factory create(
      Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    return new DeleteGratitude_Factory(gratitudeRepositoryProvider);
  }

  /**
   * Lets code that already holds a GratitudeRepository build the use case without a Provider.
   */
  public static DeleteGratitude newInstance(GratitudeRepository gratitudeRepository) {
    return new DeleteGratitude(gratitudeRepository);
  }
}
