/*
 * Supplies GratitudesRemoteMapper instances to Dagger, each wrapping a GratitudeRemoteMapper taken
 * from the stored provider. The provider is asked again on every get, so its own scoping decides
 * whether the outer mappers share one inner mapper.
 */
package com.drarenex.data.gratitude.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GratitudesRemoteMapper_Factory implements Factory<GratitudesRemoteMapper> {
  private final Provider<GratitudeRemoteMapper> gratitudeRemoteMapperProvider;

  public GratitudesRemoteMapper_Factory(
      Provider<GratitudeRemoteMapper> gratitudeRemoteMapperProvider) {
    this.gratitudeRemoteMapperProvider = gratitudeRemoteMapperProvider;
  }

  @Override
  public GratitudesRemoteMapper get() {
    return newInstance(gratitudeRemoteMapperProvider.get());
  }

  public static GratitudesRemoteMapper_Factory create(
      Provider<GratitudeRemoteMapper> gratitudeRemoteMapperProvider) {
    return new GratitudesRemoteMapper_Factory(gratitudeRemoteMapperProvider);
  }

  /**
   * Builds the mapper directly for a caller that already holds a GratitudeRemoteMapper and needs
   * no provider.
   */
  public static GratitudesRemoteMapper newInstance(GratitudeRemoteMapper gratitudeRemoteMapper) {
    return new GratitudesRemoteMapper(gratitudeRemoteMapper);
  }
}
