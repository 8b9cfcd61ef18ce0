/*
 * Creates CreateStoryMedia instances for Dagger by asking the held Provider for a MediaRepository
 * and passing it to the constructor through newInstance.
 */
package com.drarenex.domain.media.use_case;

import com.drarenex.domain.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStoryMedia_Factory implements Factory<CreateStoryMedia> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CreateStoryMedia_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CreateStoryMedia get() {
    // Nothing is cached, so repeated calls return separate CreateStoryMedia objects, each with
    // whatever repository the provider yields at that moment.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CreateStoryMedia_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new CreateStoryMedia_Factory(mediaRepositoryProvider);
  }

  public static CreateStoryMedia newInstance(MediaRepository mediaRepository) {
    return new CreateStoryMedia(mediaRepository);
  }
}
