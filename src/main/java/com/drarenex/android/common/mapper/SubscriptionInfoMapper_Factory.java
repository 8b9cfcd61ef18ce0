/*
 * Supplies SubscriptionInfoMapper objects for injection: create() returns one shared factory,
 * while get() and newInstance() build a new mapper each time.
 */
package com.drarenex.android.common.mapper;

import dagger.internal.Factory;

public final class SubscriptionInfoMapper_Factory implements Factory<SubscriptionInfoMapper> {
  @Override
  public SubscriptionInfoMapper get() {
    return newInstance();
  }

  /**
   * The same factory object is returned on every call.
   */
  public static SubscriptionInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionInfoMapper newInstance() {
    return new SubscriptionInfoMapper();
  }

  private static final class InstanceHolder {
    private static final SubscriptionInfoMapper_Factory INSTANCE = new SubscriptionInfoMapper_Factory();
  }
}
