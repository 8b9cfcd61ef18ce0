/*
 * Supplies UpdateStory objects to a Dagger graph. The StoryRepository provider is held from
 * construction and only resolved when get calls newInstance.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateStory_Factory implements Factory<UpdateStory> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public UpdateStory_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public UpdateStory get() {
    // Each call builds a fresh UpdateStory, and the provider decides whether the repository is
    // reused.
    return newInstance(storyRepositoryProvider.get());
  }

  public static UpdateStory_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new UpdateStory_Factory(storyRepositoryProvider);
  }

  public static UpdateStory newInstance(StoryRepository storyRepository) {
    return new UpdateStory(storyRepository);
  }
}
