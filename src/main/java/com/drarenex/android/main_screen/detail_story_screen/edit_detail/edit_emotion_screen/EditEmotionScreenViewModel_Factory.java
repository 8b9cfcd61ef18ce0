/*
 * Builds EditEmotionScreenViewModel objects. get() reads one value from each of the two stored
 * providers and passes them to newInstance, which calls the view model constructor. create wraps a
 * pair of providers so the object graph can request a view model whenever one is needed.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen;

import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionMapper;
import com.drarenex.domain.emotion.GetEmotions;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEmotionScreenViewModel_Factory implements Factory<EditEmotionScreenViewModel> {
  private final Provider<GetEmotions> getEmotionsProvider;

  private final Provider<EmotionMapper> toEmotionModelProvider;

  public EditEmotionScreenViewModel_Factory(Provider<GetEmotions> getEmotionsProvider,
      Provider<EmotionMapper> toEmotionModelProvider) {
    this.getEmotionsProvider = getEmotionsProvider;
    this.toEmotionModelProvider = toEmotionModelProvider;
  }

  // Nothing is cached, so every call yields a new view model along with whatever the two providers
  // return at that moment.
  @Override
  public EditEmotionScreenViewModel get() {
    return newInstance(getEmotionsProvider.get(), toEmotionModelProvider.get());
  }

  public static EditEmotionScreenViewModel_Factory create(
      Provider<GetEmotions> getEmotionsProvider, Provider<EmotionMapper> toEmotionModelProvider) {
    return new EditEmotionScreenViewModel_Factory(getEmotionsProvider, toEmotionModelProvider);
  }

  // The arguments follow the constructor's parameter order: GetEmotions first, then EmotionMapper.
  public static EditEmotionScreenViewModel newInstance(GetEmotions getEmotions,
      EmotionMapper toEmotionModel) {
    return new EditEmotionScreenViewModel(getEmotions, toEmotionModel);
  }
}
