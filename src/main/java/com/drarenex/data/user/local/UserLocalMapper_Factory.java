/*
 * Supplies UserLocalMapper objects through one shared, stateless factory. create() returns that
 * factory, while get() and newInstance() build a new mapper on every call.
 */
package com.drarenex.data.user.local;

import dagger.internal.Factory;

public final class UserLocalMapper_Factory implements Factory<UserLocalMapper> {
  @Override
  public UserLocalMapper get() {
    return newInstance();
  }

  public static UserLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLocalMapper newInstance() {
    return new UserLocalMapper();
  }

  /**
   * The holder builds INSTANCE only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final UserLocalMapper_Factory INSTANCE = new UserLocalMapper_Factory();
  }
}
