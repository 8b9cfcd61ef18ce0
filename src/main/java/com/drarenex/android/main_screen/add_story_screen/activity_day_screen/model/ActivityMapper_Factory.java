/*
 * Supplies ActivityMapper instances for Dagger. create returns the same shared factory each time,
 * while get and newInstance build a new mapper on every call.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model;

import dagger.internal.Factory;

public final class ActivityMapper_Factory implements Factory<ActivityMapper> {
  @Override
  public ActivityMapper get() {
    return newInstance();
  }

  public static ActivityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityMapper newInstance() {
    return new ActivityMapper();
  }

  /**
   * Java class initialization creates INSTANCE lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ActivityMapper_Factory INSTANCE = new ActivityMapper_Factory();
  }
}
