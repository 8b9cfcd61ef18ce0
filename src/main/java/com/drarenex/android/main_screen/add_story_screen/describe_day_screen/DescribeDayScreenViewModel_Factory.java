/*
 * Builds DescribeDayScreenViewModel objects for Dagger from GetEmotions and EmotionMapper
 * providers. get() reads both providers on every call and hands the values to newInstance, so each
 * call creates a separate view model. create() wraps a pair of providers, and newInstance builds a
 * view model straight from plain values.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen;

import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionMapper;
import com.drarenex.domain.emotion.GetEmotions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescribeDayScreenViewModel_Factory implements Factory<DescribeDayScreenViewModel> {
  private final Provider<GetEmotions> getEmotionsProvider;

  private final Provider<EmotionMapper> toEmotionModelProvider;

  public DescribeDayScreenViewModel_Factory(Provider<GetEmotions> getEmotionsProvider,
      Provider<EmotionMapper> toEmotionModelProvider) {
    this.getEmotionsProvider = getEmotionsProvider;
    this.toEmotionModelProvider = toEmotionModelProvider;
  }

  @Override
  public DescribeDayScreenViewModel get() {
    // The emotions source is passed before the mapper to match the view model's constructor order.
    return newInstance(getEmotionsProvider.get(), toEmotionModelProvider.get());
  }

  public static DescribeDayScreenViewModel_Factory create(Provider<GetEmotions> getEmotionsProvider,
      Provider<EmotionMapper> toEmotionModelProvider) {
    return new DescribeDayScreenViewModel_Factory(getEmotionsProvider, toEmotionModelProvider);
  }

  public static DescribeDayScreenViewModel newInstance(GetEmotions getEmotions,
      EmotionMapper toEmotionModel) {
    return new DescribeDayScreenViewModel(getEmotions, toEmotionModel);
  }
}
