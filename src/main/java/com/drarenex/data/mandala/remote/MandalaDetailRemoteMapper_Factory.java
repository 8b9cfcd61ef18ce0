/*
 * Factory for MandalaDetailRemoteMapper in Dagger's graph; the mapper takes no constructor
 * arguments, so the factory carries no providers.
 */
package com.drarenex.data.mandala.remote;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandalaDetailRemoteMapper_Factory implements Factory<MandalaDetailRemoteMapper> {
  @Override
  public MandalaDetailRemoteMapper get() {
    return newInstance();
  }

  // Every caller gets the same factory instance; only the mapper it builds is new each time.
  public static MandalaDetailRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MandalaDetailRemoteMapper newInstance() {
    return new MandalaDetailRemoteMapper();
  }

  private static final class InstanceHolder {
    private static final MandalaDetailRemoteMapper_Factory INSTANCE = new MandalaDetailRemoteMapper_Factory();
  }
}
