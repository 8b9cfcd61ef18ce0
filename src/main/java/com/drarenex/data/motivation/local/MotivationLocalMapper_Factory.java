/*
 * Provides MotivationLocalMapper to Dagger by calling its no-argument constructor, so each get
 * call yields a new mapper.
 */
package com.drarenex.data.motivation.local;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationLocalMapper_Factory implements Factory<MotivationLocalMapper> {
  @Override
  public MotivationLocalMapper get() {
    return newInstance();
  }

  // Returns the single factory that InstanceHolder creates lazily on first use.
  public static MotivationLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MotivationLocalMapper newInstance() {
    return new MotivationLocalMapper();
  }

  private static final class InstanceHolder {
    private static final MotivationLocalMapper_Factory INSTANCE = new MotivationLocalMapper_Factory();
  }
}
