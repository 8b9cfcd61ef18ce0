/*
 * Supplies GratitudeEntriesMapper objects for Dagger by calling its no-argument constructor.
 */
package com.drarenex.android.main_screen.features.gratitude.entries.model.mapper;

import dagger.internal.Factory;

public final class GratitudeEntriesMapper_Factory implements Factory<GratitudeEntriesMapper> {
  @Override
  public GratitudeEntriesMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared, stateless factory, created when InstanceHolder first loads; get() still
   * makes a new mapper each call.
   */
  public static GratitudeEntriesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GratitudeEntriesMapper newInstance() {
    return new GratitudeEntriesMapper();
  }

  private static final class InstanceHolder {
    private static final GratitudeEntriesMapper_Factory INSTANCE = new GratitudeEntriesMapper_Factory();
  }
}
