/*
 * Supplies GratitudeItemExistMapper instances. create hands back one shared factory, held in a
 * nested class so that it is made on first use. Each get builds a new mapper through newInstance.
 */
package com.drarenex.android.main_screen.features.gratitude.main.model.mapper;

import dagger.internal.Factory;

public final class GratitudeItemExistMapper_Factory implements Factory<GratitudeItemExistMapper> {
  @Override
  public GratitudeItemExistMapper get() {
    return newInstance();
  }

  public static GratitudeItemExistMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GratitudeItemExistMapper newInstance() {
    return new GratitudeItemExistMapper();
  }

  private static final class InstanceHolder {
    private static final GratitudeItemExistMapper_Factory INSTANCE = new GratitudeItemExistMapper_Factory();
  }
}
