/*
 * Supplies FeelingMapper objects. Every get() builds a new mapper, while create() returns one
 * shared factory instance.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model;

import dagger.internal.Factory;

public final class FeelingMapper_Factory implements Factory<FeelingMapper> {
  @Override
  public FeelingMapper get() {
    return newInstance();
  }

  public static FeelingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeelingMapper newInstance() {
    return new FeelingMapper();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the single factory
   * is built at most once.
   */
  private static final class InstanceHolder {
    private static final FeelingMapper_Factory INSTANCE = new FeelingMapper_Factory();
  }
}
