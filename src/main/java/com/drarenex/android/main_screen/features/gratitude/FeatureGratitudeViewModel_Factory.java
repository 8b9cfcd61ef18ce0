/*
 * Supplies FeatureGratitudeViewModel, which takes no dependencies. get() builds a new view model
 * on each call, while create() returns one shared factory object held in a nested holder class.
 */
package com.drarenex.android.main_screen.features.gratitude;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureGratitudeViewModel_Factory implements Factory<FeatureGratitudeViewModel> {
  @Override
  public FeatureGratitudeViewModel get() {
    return newInstance();
  }

  public static FeatureGratitudeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureGratitudeViewModel newInstance() {
    return new FeatureGratitudeViewModel();
  }

  // The holder class is initialized on first access to INSTANCE, and class initialization runs
  // only once, so every create() call gets the same factory.
  private static final class InstanceHolder {
    private static final FeatureGratitudeViewModel_Factory INSTANCE = new FeatureGratitudeViewModel_Factory();
  }
}
