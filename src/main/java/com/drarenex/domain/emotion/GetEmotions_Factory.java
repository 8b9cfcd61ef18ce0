/*
 * Supplies GetEmotions objects for dagger: get resolves an EmotionsRepository from the stored
 * Provider and constructs a new GetEmotions around it each time.
 */
package com.drarenex.domain.emotion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmotions_Factory implements Factory<GetEmotions> {
  /**
   * Resolution is deferred to get, so constructing the factory does not touch the repository.
   */
  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  public GetEmotions_Factory(Provider<EmotionsRepository> emotionsRepositoryProvider) {
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
  }

  @Override
  public GetEmotions get() {
    return newInstance(emotionsRepositoryProvider.get());
  }

  public static GetEmotions_Factory create(
      Provider<EmotionsRepository> emotionsRepositoryProvider) {
    return new GetEmotions_Factory(emotionsRepositoryProvider);
  }

  /**
   * The construction path used by get, also callable with a repository in hand.
   */
  public static GetEmotions newInstance(EmotionsRepository emotionsRepository) {
    return new GetEmotions(emotionsRepository);
  }
}
