/*
 * Supplies GetStoryByDate objects to a Dagger graph. The StoryRepository provider is stored and
 * only resolved when get calls newInstance.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoryByDate_Factory implements Factory<GetStoryByDate> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public GetStoryByDate_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public GetStoryByDate get() {
    // Each call produces a separate GetStoryByDate; whether the repository behind it is shared
    // depends on the provider's binding.
    return newInstance(storyRepositoryProvider.get());
  }

  public static GetStoryByDate_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new GetStoryByDate_Factory(storyRepositoryProvider);
  }

  public static GetStoryByDate newInstance(StoryRepository storyRepository) {
    return new GetStoryByDate(storyRepository);
  }
}
