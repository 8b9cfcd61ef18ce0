/*
 * Supplies EmotionMapper objects to Dagger: create() returns one shared factory kept in a lazily
 * loaded holder class, while each get() builds a new mapper via newInstance().
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model;

import dagger.internal.Factory;

public final class EmotionMapper_Factory implements Factory<EmotionMapper> {
  @Override
  public EmotionMapper get() {
    return newInstance();
  }

  public static EmotionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmotionMapper newInstance() {
    return new EmotionMapper();
  }

  private static final class InstanceHolder {
    private static final EmotionMapper_Factory INSTANCE = new EmotionMapper_Factory();
  }
}
