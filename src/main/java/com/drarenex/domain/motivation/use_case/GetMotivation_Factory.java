/*
 * Provides GetMotivation to Dagger by resolving a MotivationRepository from the stored Provider
 * each time get() runs and passing it to the GetMotivation constructor via newInstance.
 */
package com.drarenex.domain.motivation.use_case;

import com.drarenex.domain.motivation.MotivationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMotivation_Factory implements Factory<GetMotivation> {
  private final Provider<MotivationRepository> motivationRepositoryProvider;

  /**
   * Only stores the provider; no repository is requested until get(), so building the factory
   * never touches the repository.
   */
  public GetMotivation_Factory(Provider<MotivationRepository> motivationRepositoryProvider) {
    this.motivationRepositoryProvider = motivationRepositoryProvider;
  }

  @Override
  public GetMotivation get() {
    return newInstance(motivationRepositoryProvider.get());
  }

  public static GetMotivation_Factory create(
      Provider<MotivationRepository> motivationRepositoryProvider) {
    return new GetMotivation_Factory(motivationRepositoryProvider);
  }

  public static GetMotivation newInstance(MotivationRepository motivationRepository) {
    return new GetMotivation(motivationRepository);
  }
}
