/*
 * Supplies CreateCoverStory to Dagger, resolving a MediaRepository from the stored Provider on
 * each get() and handing it to newInstance.
 */
package com.drarenex.domain.media.use_case;

import com.drarenex.domain.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCoverStory_Factory implements Factory<CreateCoverStory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CreateCoverStory_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CreateCoverStory get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CreateCoverStory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new CreateCoverStory_Factory(mediaRepositoryProvider);
  }

  /**
   * The static path used by get() and open to direct callers; it only forwards the repository to
   * the CreateCoverStory constructor.
   */
  public static CreateCoverStory newInstance(MediaRepository mediaRepository) {
    return new CreateCoverStory(mediaRepository);
  }
}
