/*
 * Builds FeedbackMainInputScreenViewModel objects for Dagger from a CreateFeedback use case and a
 * FeedbackMapper. Both providers are stored at construction. get() pulls one value from each
 * provider and hands them to newInstance, which calls the view model's constructor.
 */
package com.drarenex.android.main_screen.feedback_main.input;

import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model.FeedbackMapper;
import com.drarenex.domain.feedback.use_case.CreateFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackMainInputScreenViewModel_Factory implements Factory<FeedbackMainInputScreenViewModel> {
  private final Provider<CreateFeedback> createFeedbackProvider;

  private final Provider<FeedbackMapper> feedbackMapperProvider;

  public FeedbackMainInputScreenViewModel_Factory(
      Provider<CreateFeedback> createFeedbackProvider,
      Provider<FeedbackMapper> feedbackMapperProvider) {
    this.createFeedbackProvider = createFeedbackProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
  }

  @Override
  public FeedbackMainInputScreenViewModel get() {
    // A new view model is returned on every call, because newInstance always uses new. Any reuse
    // of a single view model has to be arranged by whatever holds this factory.
    return newInstance(createFeedbackProvider.get(), feedbackMapperProvider.get());
  }

  public static FeedbackMainInputScreenViewModel_Factory create(
      Provider<CreateFeedback> createFeedbackProvider,
      Provider<FeedbackMapper> feedbackMapperProvider) {
    return new FeedbackMainInputScreenViewModel_Factory(createFeedbackProvider, feedbackMapperProvider);
  }

  // The dependencies are passed positionally to the constructor, createFeedback first and
  // feedbackMapper second.
  public static FeedbackMainInputScreenViewModel newInstance(CreateFeedback createFeedback,
      FeedbackMapper feedbackMapper) {
    return new FeedbackMainInputScreenViewModel(createFeedback, feedbackMapper);
  }
}
