/*
 * Lets Dagger obtain MandalaEntityMapper instances: get and newInstance both build a new mapper
 * with no arguments.
 */
package com.drarenex.data.mandala.local.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandalaEntityMapper_Factory implements Factory<MandalaEntityMapper> {
  @Override
  public MandalaEntityMapper get() {
    return newInstance();
  }

  public static MandalaEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MandalaEntityMapper newInstance() {
    return new MandalaEntityMapper();
  }

  // Lazy holder idiom: INSTANCE is created on the first create call.
  private static final class InstanceHolder {
    private static final MandalaEntityMapper_Factory INSTANCE = new MandalaEntityMapper_Factory();
  }
}
