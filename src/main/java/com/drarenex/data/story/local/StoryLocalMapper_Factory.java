/*
 * Supplies StoryLocalMapper objects through one shared, stateless factory. create() returns that
 * factory, while get() and newInstance() build a new mapper on every call.
 */
package com.drarenex.data.story.local;

import dagger.internal.Factory;

public final class StoryLocalMapper_Factory implements Factory<StoryLocalMapper> {
  @Override
  public StoryLocalMapper get() {
    return newInstance();
  }

  public static StoryLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryLocalMapper newInstance() {
    return new StoryLocalMapper();
  }

  /**
   * INSTANCE is built when create() first reads it, and JVM class initialization makes that happen
   * only once.
   */
  private static final class InstanceHolder {
    private static final StoryLocalMapper_Factory INSTANCE = new StoryLocalMapper_Factory();
  }
}
