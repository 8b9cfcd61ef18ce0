/*
 * Supplies GratitudeRemoteMapper instances to Dagger, building a new mapper on every get call
 * through its no-argument constructor.
 */
package com.drarenex.data.gratitude.remote;

import dagger.internal.Factory;

public final class GratitudeRemoteMapper_Factory implements Factory<GratitudeRemoteMapper> {
  @Override
  public GratitudeRemoteMapper get() {
    return newInstance();
  }

  public static GratitudeRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GratitudeRemoteMapper newInstance() {
    return new GratitudeRemoteMapper();
  }

  /**
   * Holds the single shared factory, built once by JVM class initialization the first time create
   * touches it.
   */
  private static final class InstanceHolder {
    private static final GratitudeRemoteMapper_Factory INSTANCE = new GratitudeRemoteMapper_Factory();
  }
}
