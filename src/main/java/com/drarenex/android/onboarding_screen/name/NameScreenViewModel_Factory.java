/*
 * Builds NameScreenViewModel objects from three providers: a SaveLocalUser use case, a UnitMapper
 * and Analytics. get takes one value from each provider and passes them to newInstance, which
 * calls the view model's constructor. create is a static wrapper around the constructor.
 */
package com.drarenex.android.onboarding_screen.name;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.domain.user.use_case.SaveLocalUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameScreenViewModel_Factory implements Factory<NameScreenViewModel> {
  private final Provider<SaveLocalUser> saveLocalUserProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  public NameScreenViewModel_Factory(Provider<SaveLocalUser> saveLocalUserProvider,
      Provider<UnitMapper> unitMapperProvider, Provider<Analytics> analyticsProvider) {
    this.saveLocalUserProvider = saveLocalUserProvider;
    this.unitMapperProvider = unitMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NameScreenViewModel get() {
    // Each call builds a new view model and asks all three providers again. The arguments must
    // stay in the constructor's order: save use case, mapper, analytics.
    return newInstance(saveLocalUserProvider.get(), unitMapperProvider.get(), analyticsProvider.get());
  }

  public static NameScreenViewModel_Factory create(
      Provider<SaveLocalUser> saveLocalUserProvider, Provider<UnitMapper> unitMapperProvider,
      Provider<Analytics> analyticsProvider) {
    return new NameScreenViewModel_Factory(saveLocalUserProvider, unitMapperProvider, analyticsProvider);
  }

  /**
   * Builds the view model from ready values, without any providers.
   */
  public static NameScreenViewModel newInstance(SaveLocalUser saveLocalUser,
      UnitMapper unitMapper, Analytics analytics) {
    return new NameScreenViewModel(saveLocalUser, unitMapper, analytics);
  }
}
