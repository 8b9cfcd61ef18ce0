/*
 * Supplies CreateStory objects to a Dagger graph. The StoryRepository provider is held unresolved
 * until get, which hands the repository to newInstance.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStory_Factory implements Factory<CreateStory> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public CreateStory_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public CreateStory get() {
    // Calling get twice yields two distinct CreateStory objects; the repository they receive is
    // whatever the provider returns each time.
    return newInstance(storyRepositoryProvider.get());
  }

  public static CreateStory_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new CreateStory_Factory(storyRepositoryProvider);
  }

  public static CreateStory newInstance(StoryRepository storyRepository) {
    return new CreateStory(storyRepository);
  }
}
