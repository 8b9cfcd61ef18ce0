/*
 * Supplies MandalaDetailEntityMapper to Dagger through its no-argument constructor, so each get
 * call returns a new mapper.
 */
package com.drarenex.data.mandala.local.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandalaDetailEntityMapper_Factory implements Factory<MandalaDetailEntityMapper> {
  @Override
  public MandalaDetailEntityMapper get() {
    return newInstance();
  }

  public static MandalaDetailEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MandalaDetailEntityMapper newInstance() {
    return new MandalaDetailEntityMapper();
  }

  // The JVM builds the single factory only when create first touches this holder.
  private static final class InstanceHolder {
    private static final MandalaDetailEntityMapper_Factory INSTANCE = new MandalaDetailEntityMapper_Factory();
  }
}
