/*
 * Supplies CheckAndCreateMotivation to Dagger. The factory keeps a Provider of
 * MotivationRepository, and each get() resolves a repository from it and constructs the use case
 * through newInstance.
 */
package com.drarenex.domain.motivation.use_case;

import com.drarenex.domain.motivation.MotivationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAndCreateMotivation_Factory implements Factory<CheckAndCreateMotivation> {
  private final Provider<MotivationRepository> motivationRepositoryProvider;

  public CheckAndCreateMotivation_Factory(
      Provider<MotivationRepository> motivationRepositoryProvider) {
    this.motivationRepositoryProvider = motivationRepositoryProvider;
  }

  @Override
  public CheckAndCreateMotivation get() {
    return newInstance(motivationRepositoryProvider.get());
  }

  /**
   * The static counterpart of the constructor. It only stores the provider and does not call it,
   * so the repository is first needed at get().
   */
  public static CheckAndCreateMotivation_Factory create(
      Provider<MotivationRepository> motivationRepositoryProvider) {
    return new CheckAndCreateMotivation_Factory(motivationRepositoryProvider);
  }

  public static CheckAndCreateMotivation newInstance(MotivationRepository motivationRepository) {
    return new CheckAndCreateMotivation(motivationRepository);
  }
}
