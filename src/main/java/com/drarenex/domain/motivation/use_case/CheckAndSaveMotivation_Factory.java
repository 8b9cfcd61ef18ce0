/*
 * Builds CheckAndSaveMotivation objects from a MotivationRepository obtained through a Provider;
 * get() does the lookup and delegates construction to newInstance.
 */
package com.drarenex.domain.motivation.use_case;

import com.drarenex.domain.motivation.MotivationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAndSaveMotivation_Factory implements Factory<CheckAndSaveMotivation> {
  private final Provider<MotivationRepository> motivationRepositoryProvider;

  public CheckAndSaveMotivation_Factory(
      Provider<MotivationRepository> motivationRepositoryProvider) {
    this.motivationRepositoryProvider = motivationRepositoryProvider;
  }

  @Override
  public CheckAndSaveMotivation get() {
    return newInstance(motivationRepositoryProvider.get());
  }

  public static CheckAndSaveMotivation_Factory create(
      Provider<MotivationRepository> motivationRepositoryProvider) {
    return new CheckAndSaveMotivation_Factory(motivationRepositoryProvider);
  }

  /**
   * Takes the repository directly, so code outside dependency injection can build the use case
   * with any MotivationRepository it holds, the same way get() does.
   */
  public static CheckAndSaveMotivation newInstance(MotivationRepository motivationRepository) {
    return new CheckAndSaveMotivation(motivationRepository);
  }
}
