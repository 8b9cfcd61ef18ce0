/*
 * Builds GetDetailMandala objects for Dagger from a Provider of MandalaRepository. get() asks the
 * provider for a repository and hands it to newInstance, which calls the constructor.
 */
package com.drarenex.domain.mandala.use_case;

import com.drarenex.domain.mandala.MandalaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDetailMandala_Factory implements Factory<GetDetailMandala> {
  private final Provider<MandalaRepository> mandalaRepositoryProvider;

  public GetDetailMandala_Factory(Provider<MandalaRepository> mandalaRepositoryProvider) {
    this.mandalaRepositoryProvider = mandalaRepositoryProvider;
  }

  @Override
  public GetDetailMandala get() {
    // Each call asks the provider again and constructs a fresh GetDetailMandala, so no instance is
    // cached here.
    return newInstance(mandalaRepositoryProvider.get());
  }

  public static GetDetailMandala_Factory create(
      Provider<MandalaRepository> mandalaRepositoryProvider) {
    return new GetDetailMandala_Factory(mandalaRepositoryProvider);
  }

  public static GetDetailMandala newInstance(MandalaRepository mandalaRepository) {
    return new GetDetailMandala(mandalaRepository);
  }
}
