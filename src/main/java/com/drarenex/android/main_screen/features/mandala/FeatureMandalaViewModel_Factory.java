/*
 * Supplies FeatureMandalaViewModel objects, which have no dependencies. create hands out one
 * shared factory, held in a nested class so it is built on first use, while get and newInstance
 * construct a new view model on every call.
 */
package com.drarenex.android.main_screen.features.mandala;

import dagger.internal.Factory;

public final class FeatureMandalaViewModel_Factory implements Factory<FeatureMandalaViewModel> {
  @Override
  public FeatureMandalaViewModel get() {
    return newInstance();
  }

  public static FeatureMandalaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureMandalaViewModel newInstance() {
    return new FeatureMandalaViewModel();
  }

  private static final class InstanceHolder {
    private static final FeatureMandalaViewModel_Factory INSTANCE = new FeatureMandalaViewModel_Factory();
  }
}
