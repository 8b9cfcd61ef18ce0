/*
 * Supplies GratitudeLocalMapper instances for Dagger: get and newInstance each build a fresh
 * mapper with no arguments, while create returns one shared factory held in a lazily loaded holder
 * class.
 */
package com.drarenex.data.gratitude.local;

import dagger.internal.Factory;

public final class GratitudeLocalMapper_Factory implements Factory<GratitudeLocalMapper> {
  @Override
  public GratitudeLocalMapper get() {
    return newInstance();
  }

  public static GratitudeLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GratitudeLocalMapper newInstance() {
    return new GratitudeLocalMapper();
  }

  private static final class InstanceHolder {
    private static final GratitudeLocalMapper_Factory INSTANCE = new GratitudeLocalMapper_Factory();
  }
}
