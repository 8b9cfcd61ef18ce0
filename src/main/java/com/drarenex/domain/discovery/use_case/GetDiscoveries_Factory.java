/*
 * Builds GetDiscoveries objects for dagger from a DiscoveryRepository. Get pulls the repository
 * from the stored Provider on each call and passes it through newInstance, so every call yields a
 * new GetDiscoveries.
 */
package com.drarenex.domain.discovery.use_case;

import com.drarenex.domain.discovery.DiscoveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveries_Factory implements Factory<GetDiscoveries> {
  /**
   * Read only inside get; the constructor never calls it.
   */
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  public GetDiscoveries_Factory(Provider<DiscoveryRepository> discoveryRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
  }

  @Override
  public GetDiscoveries get() {
    return newInstance(discoveryRepositoryProvider.get());
  }

  public static GetDiscoveries_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider) {
    // Unlike a singleton holder, each call returns a separate factory wrapping the given provider.
    return new GetDiscoveries_Factory(discoveryRepositoryProvider);
  }

  public static GetDiscoveries newInstance(DiscoveryRepository discoveryRepository) {
    return new GetDiscoveries(discoveryRepository);
  }
}
