/*
 * Creates FeedbackMainScreenViewModel objects from a CreateFeedback use case and a FeedbackMapper,
 * following Dagger's Factory contract. The constructor and create only keep the two providers.
 * get() pulls one value from each and forwards them to newInstance, which invokes the view-model
 * constructor. No instance is cached, so every get() returns a new view model.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main;

import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model.FeedbackMapper;
import com.drarenex.domain.feedback.use_case.CreateFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackMainScreenViewModel_Factory implements Factory<FeedbackMainScreenViewModel> {
  private final Provider<CreateFeedback> createFeedbackProvider;

  private final Provider<FeedbackMapper> feedbackMapperProvider;

  public FeedbackMainScreenViewModel_Factory(Provider<CreateFeedback> createFeedbackProvider,
      Provider<FeedbackMapper> feedbackMapperProvider) {
    this.createFeedbackProvider = createFeedbackProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
  }

  @Override
  public FeedbackMainScreenViewModel get() {
    // The argument order must match the view-model constructor: CreateFeedback first, then
    // FeedbackMapper.
    return newInstance(createFeedbackProvider.get(), feedbackMapperProvider.get());
  }

  public static FeedbackMainScreenViewModel_Factory create(
      Provider<CreateFeedback> createFeedbackProvider,
      Provider<FeedbackMapper> feedbackMapperProvider) {
    return new FeedbackMainScreenViewModel_Factory(createFeedbackProvider, feedbackMapperProvider);
  }

  // Static, so it can be used without a factory instance when the caller already holds both
  // dependencies.
  public static FeedbackMainScreenViewModel newInstance(CreateFeedback createFeedback,
      FeedbackMapper feedbackMapper) {
    return new FeedbackMainScreenViewModel(createFeedback, feedbackMapper);
  }
}
