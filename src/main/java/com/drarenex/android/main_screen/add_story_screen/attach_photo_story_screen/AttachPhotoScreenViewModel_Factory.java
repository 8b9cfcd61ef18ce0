/*
 * Produces AttachPhotoScreenViewModel instances for Dagger from a CreateStoryMedia use case and a
 * StoryMediaModelMapper. create stores the two providers. Each get call reads both providers and
 * passes the values to newInstance, which calls the constructor, so repeated get calls return
 * separate view models.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen;

import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper;
import com.drarenex.domain.media.use_case.CreateStoryMedia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachPhotoScreenViewModel_Factory implements Factory<AttachPhotoScreenViewModel> {
  private final Provider<CreateStoryMedia> createStoryMediaProvider;

  /**
   * Provides the mapper that the view model receives as its toStoryMediaModel argument.
   */
  private final Provider<StoryMediaModelMapper> toStoryMediaModelProvider;

  public AttachPhotoScreenViewModel_Factory(Provider<CreateStoryMedia> createStoryMediaProvider,
      Provider<StoryMediaModelMapper> toStoryMediaModelProvider) {
    this.createStoryMediaProvider = createStoryMediaProvider;
    this.toStoryMediaModelProvider = toStoryMediaModelProvider;
  }

  @Override
  public AttachPhotoScreenViewModel get() {
    return newInstance(createStoryMediaProvider.get(), toStoryMediaModelProvider.get());
  }

  public static AttachPhotoScreenViewModel_Factory create(
      Provider<CreateStoryMedia> createStoryMediaProvider,
      Provider<StoryMediaModelMapper> toStoryMediaModelProvider) {
    return new AttachPhotoScreenViewModel_Factory(createStoryMediaProvider, toStoryMediaModelProvider);
  }

  /**
   * Takes resolved dependencies in constructor order, with CreateStoryMedia first and the mapper
   * second; swapping them would not compile, since the types differ.
   */
  public static AttachPhotoScreenViewModel newInstance(CreateStoryMedia createStoryMedia,
      StoryMediaModelMapper toStoryMediaModel) {
    return new AttachPhotoScreenViewModel(createStoryMedia, toStoryMediaModel);
  }
}
