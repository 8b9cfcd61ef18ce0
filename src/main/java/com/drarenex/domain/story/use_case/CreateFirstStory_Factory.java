/*
 * Supplies CreateFirstStory objects to a Dagger graph. It keeps a StoryRepository provider,
 * resolves it each time get runs and forwards the repository to newInstance.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFirstStory_Factory implements Factory<CreateFirstStory> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public CreateFirstStory_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public CreateFirstStory get() {
    // The provider is queried on every call, so each CreateFirstStory is new, but it may share a
    // repository with other instances if that binding is scoped.
    return newInstance(storyRepositoryProvider.get());
  }

  public static CreateFirstStory_Factory create(
      Provider<StoryRepository> storyRepositoryProvider) {
    return new CreateFirstStory_Factory(storyRepositoryProvider);
  }

  public static CreateFirstStory newInstance(StoryRepository storyRepository) {
    return new CreateFirstStory(storyRepository);
  }
}
