/*
 * Supplies ColorsMapper objects to Dagger; one factory instance is shared, and each get call
 * constructs a new mapper.
 */
package com.drarenex.android.onboarding_screen.color_picker.model;

import dagger.internal.Factory;

public final class ColorsMapper_Factory implements Factory<ColorsMapper> {
  @Override
  public ColorsMapper get() {
    return newInstance();
  }

  public static ColorsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorsMapper newInstance() {
    return new ColorsMapper();
  }

  /**
   * Class initialization on first use creates the single factory.
   */
  private static final class InstanceHolder {
    private static final ColorsMapper_Factory INSTANCE = new ColorsMapper_Factory();
  }
}
