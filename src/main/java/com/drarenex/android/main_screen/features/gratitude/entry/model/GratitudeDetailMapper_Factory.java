/*
 * Supplies GratitudeDetailMapper objects for Dagger by calling its no-argument constructor.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.model;

import dagger.internal.Factory;

public final class GratitudeDetailMapper_Factory implements Factory<GratitudeDetailMapper> {
  @Override
  public GratitudeDetailMapper get() {
    return newInstance();
  }

  /**
   * Hands back one shared, stateless factory that InstanceHolder creates on first use; each get()
   * still builds a new mapper.
   */
  public static GratitudeDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GratitudeDetailMapper newInstance() {
    return new GratitudeDetailMapper();
  }

  private static final class InstanceHolder {
    private static final GratitudeDetailMapper_Factory INSTANCE = new GratitudeDetailMapper_Factory();
  }
}
