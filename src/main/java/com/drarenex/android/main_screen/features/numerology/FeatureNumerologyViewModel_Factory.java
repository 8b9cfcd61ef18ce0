/*
 * Makes FeatureNumerologyViewModel objects, which take no dependencies. create() returns one
 * shared factory from a lazily loaded holder, and get() builds a new view model on every call.
 */
package com.drarenex.android.main_screen.features.numerology;

import dagger.internal.Factory;

public final class FeatureNumerologyViewModel_Factory implements Factory<FeatureNumerologyViewModel> {
  @Override
  public FeatureNumerologyViewModel get() {
    return newInstance();
  }

  public static FeatureNumerologyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureNumerologyViewModel newInstance() {
    return new FeatureNumerologyViewModel();
  }

  private static final class InstanceHolder {
    private static final FeatureNumerologyViewModel_Factory INSTANCE = new FeatureNumerologyViewModel_Factory();
  }
}
