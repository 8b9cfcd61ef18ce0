/*
 * Builds a FeelingDayScreenViewModel from a GetFeelings use case and a FeelingMapper. get() asks
 * both providers for values and hands them to newInstance, and create only wraps the providers
 * without building anything.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen;

import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingMapper;
import com.drarenex.domain.feeling.GetFeelings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeelingDayScreenViewModel_Factory implements Factory<FeelingDayScreenViewModel> {
  private final Provider<GetFeelings> getFeelingsProvider;

  private final Provider<FeelingMapper> toFeelingModelProvider;

  public FeelingDayScreenViewModel_Factory(Provider<GetFeelings> getFeelingsProvider,
      Provider<FeelingMapper> toFeelingModelProvider) {
    this.getFeelingsProvider = getFeelingsProvider;
    this.toFeelingModelProvider = toFeelingModelProvider;
  }

  @Override
  public FeelingDayScreenViewModel get() {
    return newInstance(getFeelingsProvider.get(), toFeelingModelProvider.get());
  }

  public static FeelingDayScreenViewModel_Factory create(Provider<GetFeelings> getFeelingsProvider,
      Provider<FeelingMapper> toFeelingModelProvider) {
    return new FeelingDayScreenViewModel_Factory(getFeelingsProvider, toFeelingModelProvider);
  }

  /**
   * The arguments must follow the view model constructor's order: the feelings use case first,
   * then the mapper.
   */
  public static FeelingDayScreenViewModel newInstance(GetFeelings getFeelings,
      FeelingMapper toFeelingModel) {
    return new FeelingDayScreenViewModel(getFeelings, toFeelingModel);
  }
}
