/*
 * Supplies LongMapper objects: create() returns one shared factory, and get() and newInstance()
 * build a new mapper each call.
 */
package com.drarenex.android.common.mapper;

import dagger.internal.Factory;

public final class LongMapper_Factory implements Factory<LongMapper> {
  @Override
  public LongMapper get() {
    return newInstance();
  }

  public static LongMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LongMapper newInstance() {
    return new LongMapper();
  }

  /**
   * Holder class defers creating the factory until first use.
   */
  private static final class InstanceHolder {
    private static final LongMapper_Factory INSTANCE = new LongMapper_Factory();
  }
}
