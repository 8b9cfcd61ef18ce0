/*
 * Supplies GetStoryFeelings objects to a Dagger graph from a StoryRepository provider and a
 * FeelingsRepository provider. Neither is resolved at construction; get asks each once, story
 * first, and newInstance passes the two repositories to the GetStoryFeelings constructor in that
 * order.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.feeling.FeelingsRepository;
import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoryFeelings_Factory implements Factory<GetStoryFeelings> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<FeelingsRepository> feelingsRepositoryProvider;

  public GetStoryFeelings_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<FeelingsRepository> feelingsRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.feelingsRepositoryProvider = feelingsRepositoryProvider;
  }

  @Override
  public GetStoryFeelings get() {
    // Each call resolves both providers again and returns a new GetStoryFeelings.
    return newInstance(storyRepositoryProvider.get(), feelingsRepositoryProvider.get());
  }

  public static GetStoryFeelings_Factory create(Provider<StoryRepository> storyRepositoryProvider,
      Provider<FeelingsRepository> feelingsRepositoryProvider) {
    // Only stores the providers, so any failure to obtain a repository shows up at get rather than
    // here.
    return new GetStoryFeelings_Factory(storyRepositoryProvider, feelingsRepositoryProvider);
  }

  public static GetStoryFeelings newInstance(StoryRepository storyRepository,
      FeelingsRepository feelingsRepository) {
    return new GetStoryFeelings(storyRepository, feelingsRepository);
  }
}
