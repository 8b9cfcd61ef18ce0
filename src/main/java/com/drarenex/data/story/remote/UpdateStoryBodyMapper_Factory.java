/*
 * Supplies UpdateStoryBodyMapper objects through one shared, stateless factory. create() returns
 * the same factory each time, while get() and newInstance() build a new mapper on every call.
 */
package com.drarenex.data.story.remote;

import dagger.internal.Factory;

public final class UpdateStoryBodyMapper_Factory implements Factory<UpdateStoryBodyMapper> {
  @Override
  public UpdateStoryBodyMapper get() {
    return newInstance();
  }

  public static UpdateStoryBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateStoryBodyMapper newInstance() {
    return new UpdateStoryBodyMapper();
  }

  /**
   * The holder creates the shared factory lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final UpdateStoryBodyMapper_Factory INSTANCE = new UpdateStoryBodyMapper_Factory();
  }
}
