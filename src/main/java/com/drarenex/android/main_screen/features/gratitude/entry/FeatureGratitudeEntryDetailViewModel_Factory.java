/*
 * Builds FeatureGratitudeEntryDetailViewModel objects for Dagger from five dependencies: an
 * Android Context, the GetGratitudeByDate and DeleteGratitude use cases, a GratitudeDetailMapper
 * and a UnitMapper. create() stores the providers without resolving them. get() resolves all five
 * and passes them to newInstance, which calls the view model constructor.
 */
package com.drarenex.android.main_screen.features.gratitude.entry;

import android.content.Context;

import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailMapper;
import com.drarenex.domain.gratitude.use_case.DeleteGratitude;
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureGratitudeEntryDetailViewModel_Factory implements Factory<FeatureGratitudeEntryDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetGratitudeByDate> getGratitudeByDateProvider;

  /**
   * Despite its name, this field holds the provider of GratitudeDetailMapper. That value is passed
   * on as the constructor's mapper argument.
   */
  private final Provider<GratitudeDetailMapper> gratitudeItemMapperProvider;

  private final Provider<DeleteGratitude> deleteGratitudeProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  public FeatureGratitudeEntryDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetGratitudeByDate> getGratitudeByDateProvider,
      Provider<GratitudeDetailMapper> gratitudeItemMapperProvider,
      Provider<DeleteGratitude> deleteGratitudeProvider, Provider<UnitMapper> unitMapperProvider) {
    this.contextProvider = contextProvider;
    this.getGratitudeByDateProvider = getGratitudeByDateProvider;
    this.gratitudeItemMapperProvider = gratitudeItemMapperProvider;
    this.deleteGratitudeProvider = deleteGratitudeProvider;
    this.unitMapperProvider = unitMapperProvider;
  }

  /**
   * Each call resolves all five providers in declaration order and builds a new view model. For
   * example, two calls give two view models, and with unscoped providers each also receives its
   * own mapper instances.
   */
  @Override
  public FeatureGratitudeEntryDetailViewModel get() {
    return newInstance(contextProvider.get(), getGratitudeByDateProvider.get(), gratitudeItemMapperProvider.get(), deleteGratitudeProvider.get(), unitMapperProvider.get());
  }

  public static FeatureGratitudeEntryDetailViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<GetGratitudeByDate> getGratitudeByDateProvider,
      Provider<GratitudeDetailMapper> gratitudeItemMapperProvider,
      Provider<DeleteGratitude> deleteGratitudeProvider, Provider<UnitMapper> unitMapperProvider) {
    return new FeatureGratitudeEntryDetailViewModel_Factory(contextProvider, getGratitudeByDateProvider, gratitudeItemMapperProvider, deleteGratitudeProvider, unitMapperProvider);
  }

  /**
   * Parameter order is context, lookup use case, detail mapper, delete use case, unit mapper. It
   * has to follow the view model constructor; since every type differs, a mismatch fails to
   * compile.
   */
  public static FeatureGratitudeEntryDetailViewModel newInstance(Context context,
      GetGratitudeByDate getGratitudeByDate, GratitudeDetailMapper gratitudeItemMapper,
      DeleteGratitude deleteGratitude, UnitMapper unitMapper) {
    return new FeatureGratitudeEntryDetailViewModel(context, getGratitudeByDate, gratitudeItemMapper, deleteGratitude, unitMapper);
  }
}
