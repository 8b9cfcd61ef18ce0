/*
 * Builds DiscoveriesLocalMapper objects that each wrap a DiscoveryLocalMapper. The
 * DiscoveryLocalMapper comes from the stored provider, which is named
 * discoveriesLocalMapperProvider. Whether the inner mapper is shared or new each time depends on
 * that provider, not on this factory.
 */
package com.drarenex.data.discovery.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveriesLocalMapper_Factory implements Factory<DiscoveriesLocalMapper> {
  private final Provider<DiscoveryLocalMapper> discoveriesLocalMapperProvider;

  public DiscoveriesLocalMapper_Factory(
      Provider<DiscoveryLocalMapper> discoveriesLocalMapperProvider) {
    this.discoveriesLocalMapperProvider = discoveriesLocalMapperProvider;
  }

  @Override
  public DiscoveriesLocalMapper get() {
    // A fresh provider lookup on every get() call; the result goes through the same static path
    // that direct callers use.
    return newInstance(discoveriesLocalMapperProvider.get());
  }

  public static DiscoveriesLocalMapper_Factory create(
      Provider<DiscoveryLocalMapper> discoveriesLocalMapperProvider) {
    return new DiscoveriesLocalMapper_Factory(discoveriesLocalMapperProvider);
  }

  public static DiscoveriesLocalMapper newInstance(DiscoveryLocalMapper discoveriesLocalMapper) {
    return new DiscoveriesLocalMapper(discoveriesLocalMapper);
  }
}
