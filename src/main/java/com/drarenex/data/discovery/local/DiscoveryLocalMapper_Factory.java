/*
 * Supplies DiscoveryLocalMapper objects, which take no dependencies, and get() builds a new one on
 * every call. create() returns one factory object held in InstanceHolder, which the class loader
 * creates on first use.
 */
package com.drarenex.data.discovery.local;

import dagger.internal.Factory;

public final class DiscoveryLocalMapper_Factory implements Factory<DiscoveryLocalMapper> {
  @Override
  public DiscoveryLocalMapper get() {
    return newInstance();
  }

  public static DiscoveryLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryLocalMapper newInstance() {
    return new DiscoveryLocalMapper();
  }

  private static final class InstanceHolder {
    private static final DiscoveryLocalMapper_Factory INSTANCE = new DiscoveryLocalMapper_Factory();
  }
}
