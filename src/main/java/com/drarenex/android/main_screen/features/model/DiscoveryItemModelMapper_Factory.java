/*
 * Builds DiscoveryItemModelMapper objects, which need no dependencies. create() always returns the
 * one shared factory from the holder class, while get() makes a new mapper on each call.
 */
package com.drarenex.android.main_screen.features.model;

import dagger.internal.Factory;

public final class DiscoveryItemModelMapper_Factory implements Factory<DiscoveryItemModelMapper> {
  @Override
  public DiscoveryItemModelMapper get() {
    return newInstance();
  }

  public static DiscoveryItemModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryItemModelMapper newInstance() {
    return new DiscoveryItemModelMapper();
  }

  /**
   * The JVM loads this holder on first use, which makes creating INSTANCE lazy and thread-safe
   * without locks.
   */
  private static final class InstanceHolder {
    private static final DiscoveryItemModelMapper_Factory INSTANCE = new DiscoveryItemModelMapper_Factory();
  }
}
