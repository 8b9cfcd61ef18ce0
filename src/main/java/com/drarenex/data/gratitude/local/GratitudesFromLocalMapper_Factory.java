/*
 * Builds a GratitudesFromLocalMapper around a GratitudeLocalMapper for Dagger. The provider is
 * stored at construction and asked again on every get, so each result receives whatever mapper the
 * provider returns at that moment. newInstance takes a mapper directly, for callers that already
 * hold one.
 */
package com.drarenex.data.gratitude.local;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class GratitudesFromLocalMapper_Factory implements Factory<GratitudesFromLocalMapper> {
  private final Provider<GratitudeLocalMapper> gratitudeLocalMapperProvider;

  public GratitudesFromLocalMapper_Factory(Provider<GratitudeLocalMapper> gratitudeLocalMapperProvider) {
    this.gratitudeLocalMapperProvider = gratitudeLocalMapperProvider;
  }

  @Override
  public GratitudesFromLocalMapper get() {
    return newInstance(gratitudeLocalMapperProvider.get());
  }

  public static GratitudesFromLocalMapper_Factory create(Provider<GratitudeLocalMapper> gratitudeLocalMapperProvider) {
    return new GratitudesFromLocalMapper_Factory(gratitudeLocalMapperProvider);
  }

  public static GratitudesFromLocalMapper newInstance(GratitudeLocalMapper gratitudeLocalMapper) {
    return new GratitudesFromLocalMapper(gratitudeLocalMapper);
  }
}
