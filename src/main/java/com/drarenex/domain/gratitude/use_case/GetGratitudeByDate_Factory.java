/*
 * Creates GetGratitudeByDate objects for dagger, pulling a GratitudeRepository from the stored
 * Provider each time get is called and passing it to newInstance.
 */
package com.drarenex.domain.gratitude.use_case;

import com.drarenex.domain.gratitude.GratitudeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGratitudeByDate_Factory implements Factory<GetGratitudeByDate> {
  /**
   * The repository is not fetched here; get resolves it on each request.
   */
  private final Provider<GratitudeRepository> gratitudeRepositoryProvider;

  public GetGratitudeByDate_Factory(Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    this.gratitudeRepositoryProvider = gratitudeRepositoryProvider;
  }

  @Override
  public GetGratitudeByDate get() {
    // A separate GetGratitudeByDate results from every call, never a cached one.
    return newInstance(gratitudeRepositoryProvider.get());
  }

  public static GetGratitudeByDate_Factory create(
      Provider<GratitudeRepository> gratitudeRepositoryProvider) {
    // Every call produces a new factory bound to the supplied provider.
    return new GetGratitudeByDate_Factory(gratitudeRepositoryProvider);
  }

  /**
   * Construction step shared with get, usable directly with a repository.
   */
  public static GetGratitudeByDate newInstance(GratitudeRepository gratitudeRepository) {
    return new GetGratitudeByDate(gratitudeRepository);
  }
}
