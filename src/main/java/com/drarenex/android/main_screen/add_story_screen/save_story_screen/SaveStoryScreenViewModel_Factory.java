/*
 * Builds a SaveStoryScreenViewModel from four dependencies: a CreateStory use case, a
 * StoryModelMapper, a SaveLocalStoryWithCover use case and a UnitMapper. get() takes one value
 * from each provider and passes them to newInstance in a fixed order. create wraps the providers
 * without building anything, and newInstance builds the view model from values the caller already
 * holds.
 */
package com.drarenex.android.main_screen.add_story_screen.save_story_screen;

import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.android.main_screen.stories_screen.model.StoryModelMapper;
import com.drarenex.domain.story.use_case.CreateStory;
import com.drarenex.domain.story.use_case.SaveLocalStoryWithCover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveStoryScreenViewModel_Factory implements Factory<SaveStoryScreenViewModel> {
  private final Provider<CreateStory> createStoryCaseProvider;

  private final Provider<StoryModelMapper> storyModelMapperProvider;

  private final Provider<SaveLocalStoryWithCover> saveStoryCaseProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  public SaveStoryScreenViewModel_Factory(Provider<CreateStory> createStoryCaseProvider,
      Provider<StoryModelMapper> storyModelMapperProvider,
      Provider<SaveLocalStoryWithCover> saveStoryCaseProvider,
      Provider<UnitMapper> unitMapperProvider) {
    this.createStoryCaseProvider = createStoryCaseProvider;
    this.storyModelMapperProvider = storyModelMapperProvider;
    this.saveStoryCaseProvider = saveStoryCaseProvider;
    this.unitMapperProvider = unitMapperProvider;
  }

  @Override
  public SaveStoryScreenViewModel get() {
    return newInstance(createStoryCaseProvider.get(), storyModelMapperProvider.get(), saveStoryCaseProvider.get(), unitMapperProvider.get());
  }

  public static SaveStoryScreenViewModel_Factory create(
      Provider<CreateStory> createStoryCaseProvider,
      Provider<StoryModelMapper> storyModelMapperProvider,
      Provider<SaveLocalStoryWithCover> saveStoryCaseProvider,
      Provider<UnitMapper> unitMapperProvider) {
    return new SaveStoryScreenViewModel_Factory(createStoryCaseProvider, storyModelMapperProvider, saveStoryCaseProvider, unitMapperProvider);
  }

  /**
   * The parameters must keep the constructor's order: the create use case, the story mapper, the
   * save use case, then the unit mapper.
   */
  public static SaveStoryScreenViewModel newInstance(CreateStory createStoryCase,
      StoryModelMapper storyModelMapper, SaveLocalStoryWithCover saveStoryCase,
      UnitMapper unitMapper) {
    return new SaveStoryScreenViewModel(createStoryCase, storyModelMapper, saveStoryCase, unitMapper);
  }
}
