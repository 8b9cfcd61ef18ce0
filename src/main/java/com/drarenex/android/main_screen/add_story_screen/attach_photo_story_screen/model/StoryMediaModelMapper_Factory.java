/*
 * Supplies StoryMediaModelMapper objects to Dagger: create() returns one shared factory kept in a
 * lazily loaded holder class, and every get() builds a fresh mapper through newInstance().
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model;

import dagger.internal.Factory;

public final class StoryMediaModelMapper_Factory implements Factory<StoryMediaModelMapper> {
  @Override
  public StoryMediaModelMapper get() {
    return newInstance();
  }

  public static StoryMediaModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryMediaModelMapper newInstance() {
    return new StoryMediaModelMapper();
  }

  private static final class InstanceHolder {
    private static final StoryMediaModelMapper_Factory INSTANCE = new StoryMediaModelMapper_Factory();
  }
}
