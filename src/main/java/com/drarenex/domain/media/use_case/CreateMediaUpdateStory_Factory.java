/*
 * Constructs CreateMediaUpdateStory from a MediaRepository and a StoryRepository, each held behind
 * its own Provider so that neither is resolved until get() runs. create mirrors the constructor,
 * and newInstance takes the repositories themselves.
 */
package com.drarenex.domain.media.use_case;

import com.drarenex.domain.media.MediaRepository;
import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMediaUpdateStory_Factory implements Factory<CreateMediaUpdateStory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  public CreateMediaUpdateStory_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public CreateMediaUpdateStory get() {
    // The media provider is asked first, then the story provider, matching the parameter order of
    // newInstance, and a new use case is built on every call.
    return newInstance(mediaRepositoryProvider.get(), storyRepositoryProvider.get());
  }

  public static CreateMediaUpdateStory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    return new CreateMediaUpdateStory_Factory(mediaRepositoryProvider, storyRepositoryProvider);
  }

  public static CreateMediaUpdateStory newInstance(MediaRepository mediaRepository,
      StoryRepository storyRepository) {
    return new CreateMediaUpdateStory(mediaRepository, storyRepository);
  }
}
