/*
 * Hands Dagger a new StoryCountMapper on each get call, built with the no-argument constructor.
 */
package com.drarenex.android.main_screen.stories_screen.model;

import dagger.internal.Factory;

public final class StoryCountMapper_Factory implements Factory<StoryCountMapper> {
  @Override
  public StoryCountMapper get() {
    return newInstance();
  }

  public static StoryCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryCountMapper newInstance() {
    return new StoryCountMapper();
  }

  /**
   * INSTANCE is initialized on first access, so create returns the same factory object every time.
   */
  private static final class InstanceHolder {
    private static final StoryCountMapper_Factory INSTANCE = new StoryCountMapper_Factory();
  }
}
