/*
 * Supplies CreateStoryBodyMapper objects through one shared, stateless factory. create() always
 * returns the same factory, while get() and newInstance() construct a fresh mapper each time.
 */
package com.drarenex.data.story.remote;

import dagger.internal.Factory;

public final class CreateStoryBodyMapper_Factory implements Factory<CreateStoryBodyMapper> {
  @Override
  public CreateStoryBodyMapper get() {
    return newInstance();
  }

  public static CreateStoryBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateStoryBodyMapper newInstance() {
    return new CreateStoryBodyMapper();
  }

  /**
   * The holder delays creating the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CreateStoryBodyMapper_Factory INSTANCE = new CreateStoryBodyMapper_Factory();
  }
}
