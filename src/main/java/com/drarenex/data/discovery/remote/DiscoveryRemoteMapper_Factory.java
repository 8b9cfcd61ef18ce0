/*
 * Supplies DiscoveryRemoteMapper objects with no dependencies, making a new one on each get().
 * create() hands back a single factory object held in InstanceHolder, which is created lazily on
 * first access.
 */
package com.drarenex.data.discovery.remote;

import dagger.internal.Factory;

public final class DiscoveryRemoteMapper_Factory implements Factory<DiscoveryRemoteMapper> {
  @Override
  public DiscoveryRemoteMapper get() {
    return newInstance();
  }

  public static DiscoveryRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryRemoteMapper newInstance() {
    return new DiscoveryRemoteMapper();
  }

  private static final class InstanceHolder {
    private static final DiscoveryRemoteMapper_Factory INSTANCE = new DiscoveryRemoteMapper_Factory();
  }
}
