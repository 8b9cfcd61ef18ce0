/*
 * Supplies VectorDataMapper objects through the mapper's no-argument constructor. create always
 * returns one shared factory, and each get() call builds a new mapper.
 */
package com.drarenex.android.main_screen.features.mandala.main.model;

import dagger.internal.Factory;

public final class VectorDataMapper_Factory implements Factory<VectorDataMapper> {
  @Override
  public VectorDataMapper get() {
    return newInstance();
  }

  public static VectorDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorDataMapper newInstance() {
    return new VectorDataMapper();
  }

  /**
   * The JVM loads the holder only on the first call to create and builds INSTANCE exactly once
   * then.
   */
  private static final class InstanceHolder {
    private static final VectorDataMapper_Factory INSTANCE = new VectorDataMapper_Factory();
  }
}
