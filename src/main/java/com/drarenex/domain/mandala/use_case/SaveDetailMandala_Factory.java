/*
 * Creates SaveDetailMandala objects from a MandalaRepository that a Provider, held in the single
 * field, supplies on demand. create and the public constructor are interchangeable ways to build
 * the factory.
 */
package com.drarenex.domain.mandala.use_case;

import com.drarenex.domain.mandala.MandalaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDetailMandala_Factory implements Factory<SaveDetailMandala> {
  private final Provider<MandalaRepository> repositoryProvider;

  public SaveDetailMandala_Factory(Provider<MandalaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveDetailMandala get() {
    // The repository is fetched when this is called, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static SaveDetailMandala_Factory create(
      Provider<MandalaRepository> repositoryProvider) {
    return new SaveDetailMandala_Factory(repositoryProvider);
  }

  public static SaveDetailMandala newInstance(MandalaRepository repository) {
    return new SaveDetailMandala(repository);
  }
}
