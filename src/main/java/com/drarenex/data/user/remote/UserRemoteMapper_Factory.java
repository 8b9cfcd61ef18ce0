/*
 * Builds UserRemoteMapper objects for dagger with no inputs; every get returns a fresh mapper,
 * while create returns one shared factory.
 */
package com.drarenex.data.user.remote;

import dagger.internal.Factory;

public final class UserRemoteMapper_Factory implements Factory<UserRemoteMapper> {
  @Override
  public UserRemoteMapper get() {
    return newInstance();
  }

  public static UserRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRemoteMapper newInstance() {
    return new UserRemoteMapper();
  }

  /**
   * Loading this holder on the first create call is what creates the single factory instance.
   */
  private static final class InstanceHolder {
    private static final UserRemoteMapper_Factory INSTANCE = new UserRemoteMapper_Factory();
  }
}
