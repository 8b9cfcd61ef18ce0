/*
 * Supplies RefreshErrorHandler objects, which take no dependencies, and each get() makes a new
 * one. create() returns a single factory object held in InstanceHolder and created on first
 * access.
 */
package com.drarenex.data.error;

import dagger.internal.Factory;

public final class RefreshErrorHandler_Factory implements Factory<RefreshErrorHandler> {
  @Override
  public RefreshErrorHandler get() {
    return newInstance();
  }

  public static RefreshErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshErrorHandler newInstance() {
    return new RefreshErrorHandler();
  }

  private static final class InstanceHolder {
    private static final RefreshErrorHandler_Factory INSTANCE = new RefreshErrorHandler_Factory();
  }
}
