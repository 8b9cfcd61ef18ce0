/*
 * Produces GetFeelings objects for dagger, asking the stored Provider for a FeelingsRepository on
 * every get and wrapping it in a new GetFeelings.
 */
package com.drarenex.domain.feeling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeelings_Factory implements Factory<GetFeelings> {
  /**
   * Held rather than resolved, so the repository lookup happens at each get call.
   */
  private final Provider<FeelingsRepository> feelingsRepositoryProvider;

  public GetFeelings_Factory(Provider<FeelingsRepository> feelingsRepositoryProvider) {
    this.feelingsRepositoryProvider = feelingsRepositoryProvider;
  }

  @Override
  public GetFeelings get() {
    return newInstance(feelingsRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call; no instance is cached.
   */
  public static GetFeelings_Factory create(Provider<FeelingsRepository> feelingsRepositoryProvider) {
    return new GetFeelings_Factory(feelingsRepositoryProvider);
  }

  /**
   * Shared construction step behind get, also usable directly with a repository.
   */
  public static GetFeelings newInstance(FeelingsRepository feelingsRepository) {
    return new GetFeelings(feelingsRepository);
  }
}
