/*
 * Supplies UnitMapper objects: create() returns one shared factory, and get() and newInstance()
 * build a new mapper each call.
 */
package com.drarenex.android.common.mapper;

import dagger.internal.Factory;

public final class UnitMapper_Factory implements Factory<UnitMapper> {
  @Override
  public UnitMapper get() {
    return newInstance();
  }

  public static UnitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnitMapper newInstance() {
    return new UnitMapper();
  }

  /**
   * Built once, when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final UnitMapper_Factory INSTANCE = new UnitMapper_Factory();
  }
}
