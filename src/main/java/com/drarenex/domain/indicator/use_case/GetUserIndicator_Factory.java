/*
 * Produces GetUserIndicator objects for dagger: the constructor keeps a UserIndicatorRepository
 * Provider, and each get resolves it and passes the repository to newInstance, returning a new use
 * case every time.
 */
package com.drarenex.domain.indicator.use_case;

import com.drarenex.domain.indicator.UserIndicatorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserIndicator_Factory implements Factory<GetUserIndicator> {
  /**
   * Not resolved at construction; only get asks this provider for a repository.
   */
  private final Provider<UserIndicatorRepository> userIndicatorRepositoryProvider;

  public GetUserIndicator_Factory(
      Provider<UserIndicatorRepository> userIndicatorRepositoryProvider) {
    this.userIndicatorRepositoryProvider = userIndicatorRepositoryProvider;
  }

  @Override
  public GetUserIndicator get() {
    // A fresh provider lookup and a new GetUserIndicator on each call.
    return newInstance(userIndicatorRepositoryProvider.get());
  }

  public static GetUserIndicator_Factory create(
      Provider<UserIndicatorRepository> userIndicatorRepositoryProvider) {
    // Each call wraps the provider in a separate factory instance.
    return new GetUserIndicator_Factory(userIndicatorRepositoryProvider);
  }

  /**
   * Usable without a Provider when the repository is already in hand.
   */
  public static GetUserIndicator newInstance(UserIndicatorRepository userIndicatorRepository) {
    return new GetUserIndicator(userIndicatorRepository);
  }
}
