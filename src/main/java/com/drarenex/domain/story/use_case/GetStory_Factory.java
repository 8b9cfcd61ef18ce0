/*
 * Supplies GetStory objects to a Dagger graph. A StoryRepository provider is stored and resolved
 * each time get runs, then handed to newInstance.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStory_Factory implements Factory<GetStory> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public GetStory_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public GetStory get() {
    // Every call yields a distinct GetStory, while the repository's sharing is governed by its
    // provider.
    return newInstance(storyRepositoryProvider.get());
  }

  public static GetStory_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new GetStory_Factory(storyRepositoryProvider);
  }

  public static GetStory newInstance(StoryRepository storyRepository) {
    return new GetStory(storyRepository);
  }
}
