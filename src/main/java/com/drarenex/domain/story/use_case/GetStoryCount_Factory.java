/*
 * Supplies GetStoryCount objects to a Dagger graph by holding a StoryRepository provider,
 * resolving it in get and forwarding the repository to newInstance.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoryCount_Factory implements Factory<GetStoryCount> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public GetStoryCount_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public GetStoryCount get() {
    return newInstance(storyRepositoryProvider.get());
  }

  public static GetStoryCount_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new GetStoryCount_Factory(storyRepositoryProvider);
  }

  public static GetStoryCount newInstance(StoryRepository storyRepository) {
    // A GetStoryCount can be built here without a provider when a repository is already at hand.
    return new GetStoryCount(storyRepository);
  }
}
