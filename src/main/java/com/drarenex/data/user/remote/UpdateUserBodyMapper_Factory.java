/*
 * Supplies a new UpdateUserBodyMapper through a dagger Factory that needs no dependencies, so get
 * simply delegates to newInstance.
 */
package com.drarenex.data.user.remote;

import dagger.internal.Factory;

public final class UpdateUserBodyMapper_Factory implements Factory<UpdateUserBodyMapper> {
  @Override
  public UpdateUserBodyMapper get() {
    return newInstance();
  }

  public static UpdateUserBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateUserBodyMapper newInstance() {
    return new UpdateUserBodyMapper();
  }

  /**
   * The JVM builds this shared factory lazily, only when create first touches the holder class.
   */
  private static final class InstanceHolder {
    private static final UpdateUserBodyMapper_Factory INSTANCE = new UpdateUserBodyMapper_Factory();
  }
}
