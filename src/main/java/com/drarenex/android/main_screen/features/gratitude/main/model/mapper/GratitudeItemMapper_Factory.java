/*
 * Supplies GratitudeItemMapper instances through one shared factory. That factory is created when
 * InstanceHolder is first touched, and its get builds a fresh mapper on every call.
 */
package com.drarenex.android.main_screen.features.gratitude.main.model.mapper;

import dagger.internal.Factory;

public final class GratitudeItemMapper_Factory implements Factory<GratitudeItemMapper> {
  @Override
  public GratitudeItemMapper get() {
    return newInstance();
  }

  public static GratitudeItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GratitudeItemMapper newInstance() {
    return new GratitudeItemMapper();
  }

  private static final class InstanceHolder {
    private static final GratitudeItemMapper_Factory INSTANCE = new GratitudeItemMapper_Factory();
  }
}
