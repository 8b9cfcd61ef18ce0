/*
 * Builds gratitude start-screen view models from four providers: a lookup of gratitude by date, a
 * gratitude count, an existence mapper and a long mapper. create and the constructor keep the
 * providers. get reads each provider once and passes the results through newInstance to the view
 * model's constructor, so each get yields a new view model.
 */
package com.drarenex.android.main_screen.features.gratitude.start;

import com.drarenex.android.common.mapper.LongMapper;
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemExistMapper;
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate;
import com.drarenex.domain.gratitude.use_case.GetGratitudesCount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureGratitudeStartViewModel_Factory implements Factory<FeatureGratitudeStartViewModel> {
  private final Provider<GetGratitudeByDate> getGratitudeByDateProvider;

  private final Provider<GetGratitudesCount> getGratitudesCountProvider;

  private final Provider<GratitudeItemExistMapper> gratitudeItemExistMapperProvider;

  private final Provider<LongMapper> longMapperProvider;

  public FeatureGratitudeStartViewModel_Factory(
      Provider<GetGratitudeByDate> getGratitudeByDateProvider,
      Provider<GetGratitudesCount> getGratitudesCountProvider,
      Provider<GratitudeItemExistMapper> gratitudeItemExistMapperProvider,
      Provider<LongMapper> longMapperProvider) {
    this.getGratitudeByDateProvider = getGratitudeByDateProvider;
    this.getGratitudesCountProvider = getGratitudesCountProvider;
    this.gratitudeItemExistMapperProvider = gratitudeItemExistMapperProvider;
    this.longMapperProvider = longMapperProvider;
  }

  @Override
  public FeatureGratitudeStartViewModel get() {
    return newInstance(getGratitudeByDateProvider.get(), getGratitudesCountProvider.get(), gratitudeItemExistMapperProvider.get(), longMapperProvider.get());
  }

  public static FeatureGratitudeStartViewModel_Factory create(
      Provider<GetGratitudeByDate> getGratitudeByDateProvider,
      Provider<GetGratitudesCount> getGratitudesCountProvider,
      Provider<GratitudeItemExistMapper> gratitudeItemExistMapperProvider,
      Provider<LongMapper> longMapperProvider) {
    return new FeatureGratitudeStartViewModel_Factory(getGratitudeByDateProvider, getGratitudesCountProvider, gratitudeItemExistMapperProvider, longMapperProvider);
  }

  /**
   * Builds a view model from ready dependencies without providers. The arguments are passed
   * through unchecked, so null inputs reach the constructor as given.
   */
  public static FeatureGratitudeStartViewModel newInstance(
      GetGratitudeByDate getGratitudeByDate, GetGratitudesCount getGratitudesCount,
      GratitudeItemExistMapper gratitudeItemExistMapper, LongMapper longMapper) {
    return new FeatureGratitudeStartViewModel(getGratitudeByDate, getGratitudesCount, gratitudeItemExistMapper, longMapper);
  }
}
