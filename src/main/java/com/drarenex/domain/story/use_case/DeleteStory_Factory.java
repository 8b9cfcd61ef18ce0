/*
 * Supplies DeleteStory objects to a Dagger graph by storing a StoryRepository provider and
 * resolving it only inside get before calling newInstance.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteStory_Factory implements Factory<DeleteStory> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public DeleteStory_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public DeleteStory get() {
    // Each call constructs a fresh DeleteStory, and the provider alone decides whether the
    // repository is reused.
    return newInstance(storyRepositoryProvider.get());
  }

  public static DeleteStory_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new DeleteStory_Factory(storyRepositoryProvider);
  }

  public static DeleteStory newInstance(StoryRepository storyRepository) {
    return new DeleteStory(storyRepository);
  }
}
