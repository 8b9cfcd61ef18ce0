/*
 * Supplies SaveLocalStoryWithCover objects to a Dagger graph from a StoryRepository provider and a
 * MediaRepository provider. Both are kept unresolved until get, which resolves the story
 * repository first, then the media repository, and newInstance passes them to the constructor in
 * that same order.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.media.MediaRepository;
import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocalStoryWithCover_Factory implements Factory<SaveLocalStoryWithCover> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SaveLocalStoryWithCover_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SaveLocalStoryWithCover get() {
    // A new SaveLocalStoryWithCover is built on each call, with whatever instances the two
    // providers return at that moment.
    return newInstance(storyRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static SaveLocalStoryWithCover_Factory create(
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SaveLocalStoryWithCover_Factory(storyRepositoryProvider, mediaRepositoryProvider);
  }

  public static SaveLocalStoryWithCover newInstance(StoryRepository storyRepository,
      MediaRepository mediaRepository) {
    // Swapping the two arguments would not compile, since their types differ.
    return new SaveLocalStoryWithCover(storyRepository, mediaRepository);
  }
}
