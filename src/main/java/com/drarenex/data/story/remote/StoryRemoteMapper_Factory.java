/*
 * Supplies StoryRemoteMapper objects through one shared, stateless factory. create() returns the
 * single factory instance, and get() or newInstance() builds a new mapper per call.
 */
package com.drarenex.data.story.remote;

import dagger.internal.Factory;

public final class StoryRemoteMapper_Factory implements Factory<StoryRemoteMapper> {
  @Override
  public StoryRemoteMapper get() {
    return newInstance();
  }

  public static StoryRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryRemoteMapper newInstance() {
    return new StoryRemoteMapper();
  }

  /**
   * The holder delays building INSTANCE until create() first needs it, relying on class
   * initialization running once.
   */
  private static final class InstanceHolder {
    private static final StoryRemoteMapper_Factory INSTANCE = new StoryRemoteMapper_Factory();
  }
}
