/*
 * Supplies a new UserIndicatorMapper on every get; the factory keeps no state, so the one holder
 * instance serves all callers.
 */
package com.drarenex.data.indicator;

import dagger.internal.Factory;

public final class UserIndicatorMapper_Factory implements Factory<UserIndicatorMapper> {
  @Override
  public UserIndicatorMapper get() {
    return newInstance();
  }

  public static UserIndicatorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserIndicatorMapper newInstance() {
    return new UserIndicatorMapper();
  }

  private static final class InstanceHolder {
    private static final UserIndicatorMapper_Factory INSTANCE = new UserIndicatorMapper_Factory();
  }
}
