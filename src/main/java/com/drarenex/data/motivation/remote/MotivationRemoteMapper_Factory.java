/*
 * Supplies MotivationRemoteMapper instances for dependency injection: one shared factory object
 * hands out a new mapper on every get call.
 */
package com.drarenex.data.motivation.remote;

import dagger.internal.Factory;

public final class MotivationRemoteMapper_Factory implements Factory<MotivationRemoteMapper> {
  @Override
  public MotivationRemoteMapper get() {
    return newInstance();
  }

  public static MotivationRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MotivationRemoteMapper newInstance() {
    return new MotivationRemoteMapper();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MotivationRemoteMapper_Factory INSTANCE = new MotivationRemoteMapper_Factory();
  }
}
