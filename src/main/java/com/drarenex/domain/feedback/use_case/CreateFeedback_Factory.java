/*
 * Creates CreateFeedback objects for dagger by resolving a FeedbackRepository from the stored
 * Provider on each get and passing it to newInstance. The static create method just wraps a
 * provider in a new factory.
 */
package com.drarenex.domain.feedback.use_case;

import com.drarenex.domain.feedback.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFeedback_Factory implements Factory<CreateFeedback> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public CreateFeedback_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public CreateFeedback get() {
    // Every call resolves the provider again and returns a distinct CreateFeedback.
    return newInstance(feedbackRepositoryProvider.get());
  }

  public static CreateFeedback_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new CreateFeedback_Factory(feedbackRepositoryProvider);
  }

  /**
   * Skips the Provider for callers that already hold a FeedbackRepository.
   */
  public static CreateFeedback newInstance(FeedbackRepository feedbackRepository) {
    return new CreateFeedback(feedbackRepository);
  }
}
