/*
 * Produces UpdateMandalas for Dagger. The Provider passed to create or the constructor is kept,
 * and each get() resolves a MandalaRepository from it and constructs a new UpdateMandalas via
 * newInstance.
 */
package com.drarenex.domain.mandala.use_case;

import com.drarenex.domain.mandala.MandalaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMandalas_Factory implements Factory<UpdateMandalas> {
  private final Provider<MandalaRepository> mandalaRepositoryProvider;

  public UpdateMandalas_Factory(Provider<MandalaRepository> mandalaRepositoryProvider) {
    this.mandalaRepositoryProvider = mandalaRepositoryProvider;
  }

  @Override
  public UpdateMandalas get() {
    return newInstance(mandalaRepositoryProvider.get());
  }

  public static UpdateMandalas_Factory create(
      Provider<MandalaRepository> mandalaRepositoryProvider) {
    return new UpdateMandalas_Factory(mandalaRepositoryProvider);
  }

  /**
   * A plain constructor call with no provider involved, usable where a repository is already in
   * hand.
   */
  public static UpdateMandalas newInstance(MandalaRepository mandalaRepository) {
    return new UpdateMandalas(mandalaRepository);
  }
}
