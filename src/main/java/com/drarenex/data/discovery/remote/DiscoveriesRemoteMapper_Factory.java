/*
 * Builds DiscoveriesRemoteMapper objects that each wrap a DiscoveryRemoteMapper taken from the
 * stored provider. create() returns a new factory bound to that provider. newInstance skips the
 * provider for callers that already hold a DiscoveryRemoteMapper.
 */
package com.drarenex.data.discovery.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveriesRemoteMapper_Factory implements Factory<DiscoveriesRemoteMapper> {
  private final Provider<DiscoveryRemoteMapper> discoveryRemoteMapperProvider;

  public DiscoveriesRemoteMapper_Factory(
      Provider<DiscoveryRemoteMapper> discoveryRemoteMapperProvider) {
    this.discoveryRemoteMapperProvider = discoveryRemoteMapperProvider;
  }

  @Override
  public DiscoveriesRemoteMapper get() {
    // The provider is asked again on each call, so sharing of the inner mapper is decided by the
    // provider, not by this factory.
    return newInstance(discoveryRemoteMapperProvider.get());
  }

  public static DiscoveriesRemoteMapper_Factory create(
      Provider<DiscoveryRemoteMapper> discoveryRemoteMapperProvider) {
    return new DiscoveriesRemoteMapper_Factory(discoveryRemoteMapperProvider);
  }

  public static DiscoveriesRemoteMapper newInstance(
      DiscoveryRemoteMapper discoveryRemoteMapper) {
    return new DiscoveriesRemoteMapper(discoveryRemoteMapper);
  }
}
