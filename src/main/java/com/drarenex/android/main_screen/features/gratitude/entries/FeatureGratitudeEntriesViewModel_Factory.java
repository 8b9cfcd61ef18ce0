/*
 * Builds FeatureGratitudeEntriesViewModel objects for Dagger from a GetGratitudes use case and a
 * GratitudeEntriesMapper. get() pulls one value from each stored provider and forwards both to
 * newInstance, which calls the view model constructor. create() only wraps the two providers, so
 * nothing is resolved until get() runs.
 */
package com.drarenex.android.main_screen.features.gratitude.entries;

import com.drarenex.android.main_screen.features.gratitude.entries.model.mapper.GratitudeEntriesMapper;
import com.drarenex.domain.gratitude.use_case.GetGratitudes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureGratitudeEntriesViewModel_Factory implements Factory<FeatureGratitudeEntriesViewModel> {
  private final Provider<GetGratitudes> getGratitudesProvider;

  private final Provider<GratitudeEntriesMapper> gratitudeEntriesMapperProvider;

  public FeatureGratitudeEntriesViewModel_Factory(Provider<GetGratitudes> getGratitudesProvider,
      Provider<GratitudeEntriesMapper> gratitudeEntriesMapperProvider) {
    this.getGratitudesProvider = getGratitudesProvider;
    this.gratitudeEntriesMapperProvider = gratitudeEntriesMapperProvider;
  }

  /**
   * Constructs a new view model on every call; this class keeps no cached instance.
   */
  @Override
  public FeatureGratitudeEntriesViewModel get() {
    return newInstance(getGratitudesProvider.get(), gratitudeEntriesMapperProvider.get());
  }

  public static FeatureGratitudeEntriesViewModel_Factory create(
      Provider<GetGratitudes> getGratitudesProvider,
      Provider<GratitudeEntriesMapper> gratitudeEntriesMapperProvider) {
    return new FeatureGratitudeEntriesViewModel_Factory(getGratitudesProvider, gratitudeEntriesMapperProvider);
  }

  /**
   * The argument order must match the view model constructor, use case first and mapper second;
   * swapping the providers would not compile because the types differ.
   */
  public static FeatureGratitudeEntriesViewModel newInstance(GetGratitudes getGratitudes,
      GratitudeEntriesMapper gratitudeEntriesMapper) {
    return new FeatureGratitudeEntriesViewModel(getGratitudes, gratitudeEntriesMapper);
  }
}
