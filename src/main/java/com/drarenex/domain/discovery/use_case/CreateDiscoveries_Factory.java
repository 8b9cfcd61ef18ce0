/*
 * Creates CreateDiscoveries objects for dagger: the constructor stores a DiscoveryRepository
 * Provider, and each get resolves that provider and passes the repository to newInstance. Create
 * is only a static wrapper around the constructor, producing a new factory each time.
 */
package com.drarenex.domain.discovery.use_case;

import com.drarenex.domain.discovery.DiscoveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDiscoveries_Factory implements Factory<CreateDiscoveries> {
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  /**
   * Storing the Provider instead of a repository defers resolving the dependency until get.
   */
  public CreateDiscoveries_Factory(Provider<DiscoveryRepository> discoveryRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
  }

  @Override
  public CreateDiscoveries get() {
    return newInstance(discoveryRepositoryProvider.get());
  }

  public static CreateDiscoveries_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider) {
    return new CreateDiscoveries_Factory(discoveryRepositoryProvider);
  }

  /**
   * Usable without a Provider when a DiscoveryRepository is already available.
   */
  public static CreateDiscoveries newInstance(DiscoveryRepository discoveryRepository) {
    return new CreateDiscoveries(discoveryRepository);
  }
}
