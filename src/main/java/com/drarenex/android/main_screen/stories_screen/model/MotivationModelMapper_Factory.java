/*
 * Supplies MotivationModelMapper objects to Dagger; the factory is shared, but the mapper it
 * returns is not cached.
 */
package com.drarenex.android.main_screen.stories_screen.model;

import dagger.internal.Factory;

public final class MotivationModelMapper_Factory implements Factory<MotivationModelMapper> {
  @Override
  public MotivationModelMapper get() {
    return newInstance();
  }

  public static MotivationModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a distinct mapper, so callers of get never share one.
   */
  public static MotivationModelMapper newInstance() {
    return new MotivationModelMapper();
  }

  private static final class InstanceHolder {
    private static final MotivationModelMapper_Factory INSTANCE = new MotivationModelMapper_Factory();
  }
}
