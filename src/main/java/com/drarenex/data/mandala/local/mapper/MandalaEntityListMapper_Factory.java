/*
 * Hands Dagger a new MandalaEntityListMapper on every get call, because the mapper needs no
 * dependencies and get delegates straight to newInstance.
 */
package com.drarenex.data.mandala.local.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandalaEntityListMapper_Factory implements Factory<MandalaEntityListMapper> {
  @Override
  public MandalaEntityListMapper get() {
    return newInstance();
  }

  // Returns one shared factory, since it holds no state.
  public static MandalaEntityListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MandalaEntityListMapper newInstance() {
    return new MandalaEntityListMapper();
  }

  private static final class InstanceHolder {
    private static final MandalaEntityListMapper_Factory INSTANCE = new MandalaEntityListMapper_Factory();
  }
}
