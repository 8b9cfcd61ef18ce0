/*
 * Supplies GetMandalas to Dagger by pulling a MandalaRepository from the stored Provider and
 * passing it to the constructor through newInstance.
 */
package com.drarenex.domain.mandala.use_case;

import com.drarenex.domain.mandala.MandalaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMandalas_Factory implements Factory<GetMandalas> {
  private final Provider<MandalaRepository> mandalaRepositoryProvider;

  public GetMandalas_Factory(Provider<MandalaRepository> mandalaRepositoryProvider) {
    this.mandalaRepositoryProvider = mandalaRepositoryProvider;
  }

  @Override
  public GetMandalas get() {
    return newInstance(mandalaRepositoryProvider.get());
  }

  public static GetMandalas_Factory create(
      Provider<MandalaRepository> mandalaRepositoryProvider) {
    return new GetMandalas_Factory(mandalaRepositoryProvider);
  }

  /**
   * Lets callers build GetMandalas with a repository they already hold, skipping the provider;
   * get() routes through here too.
   */
  public static GetMandalas newInstance(MandalaRepository mandalaRepository) {
    return new GetMandalas(mandalaRepository);
  }
}
