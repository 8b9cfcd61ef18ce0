/*
 * Builds gratitude main-screen view models from five providers: two gratitude use cases, an item
 * mapper, a unit mapper and analytics. get pulls one value from each provider and hands them to
 * newInstance, which calls the view model's constructor in that fixed order. create and the
 * constructor only store the providers, so nothing is resolved until get is called.
 */
package com.drarenex.android.main_screen.features.gratitude.main;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemMapper;
import com.drarenex.domain.gratitude.use_case.CreateGratitude;
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureGratitudeMainViewModel_Factory implements Factory<FeatureGratitudeMainViewModel> {
  private final Provider<CreateGratitude> createGratitudeProvider;

  private final Provider<GetGratitudeByDate> getGratitudeByDateProvider;

  private final Provider<GratitudeItemMapper> gratitudeItemMapperProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  public FeatureGratitudeMainViewModel_Factory(
      Provider<CreateGratitude> createGratitudeProvider,
      Provider<GetGratitudeByDate> getGratitudeByDateProvider,
      Provider<GratitudeItemMapper> gratitudeItemMapperProvider,
      Provider<UnitMapper> unitMapperProvider, Provider<Analytics> analyticsProvider) {
    this.createGratitudeProvider = createGratitudeProvider;
    this.getGratitudeByDateProvider = getGratitudeByDateProvider;
    this.gratitudeItemMapperProvider = gratitudeItemMapperProvider;
    this.unitMapperProvider = unitMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeatureGratitudeMainViewModel get() {
    return newInstance(createGratitudeProvider.get(), getGratitudeByDateProvider.get(), gratitudeItemMapperProvider.get(), unitMapperProvider.get(), analyticsProvider.get());
  }

  public static FeatureGratitudeMainViewModel_Factory create(
      Provider<CreateGratitude> createGratitudeProvider,
      Provider<GetGratitudeByDate> getGratitudeByDateProvider,
      Provider<GratitudeItemMapper> gratitudeItemMapperProvider,
      Provider<UnitMapper> unitMapperProvider, Provider<Analytics> analyticsProvider) {
    return new FeatureGratitudeMainViewModel_Factory(createGratitudeProvider, getGratitudeByDateProvider, gratitudeItemMapperProvider, unitMapperProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a view model without any providers.
   * No argument is checked for null here.
   */
  public static FeatureGratitudeMainViewModel newInstance(CreateGratitude createGratitude,
      GetGratitudeByDate getGratitudeByDate, GratitudeItemMapper gratitudeItemMapper,
      UnitMapper unitMapper, Analytics analytics) {
    return new FeatureGratitudeMainViewModel(createGratitude, getGratitudeByDate, gratitudeItemMapper, unitMapper, analytics);
  }
}
