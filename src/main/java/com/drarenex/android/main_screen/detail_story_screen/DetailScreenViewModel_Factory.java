/*
 * Builds DetailScreenViewModel instances by taking one value from each of seven providers and
 * passing them, in a fixed order, to the view model's constructor. The providers are stored once
 * in final fields and are the factory's only state, so one factory can serve any number of
 * requests. create wraps a set of providers into a factory, while newInstance skips providers
 * entirely and takes values that are already resolved.
 */
package com.drarenex.android.main_screen.detail_story_screen;

import com.drarenex.android.common.mapper.UnitMapper;
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper;
import com.drarenex.android.main_screen.detail_story_screen.model.DetailStoryMapper;
import com.drarenex.domain.media.use_case.CreateMediaUpdateStory;
import com.drarenex.domain.story.use_case.DeleteStory;
import com.drarenex.domain.story.use_case.GetStory;
import com.drarenex.domain.story.use_case.UpdateStory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailScreenViewModel_Factory implements Factory<DetailScreenViewModel> {
  /**
   * The seven provider fields are assigned in the constructor and read only in get. Nothing checks
   * them for null, so a null provider shows up as a NullPointerException on the first get call
   * rather than at construction.
   */
  private final Provider<GetStory> getStoryByIdProvider;

  private final Provider<DetailStoryMapper> toDetailStoryProvider;

  private final Provider<DeleteStory> deleteStoryByIdProvider;

  private final Provider<CreateMediaUpdateStory> createStoryMediaProvider;

  private final Provider<StoryMediaModelMapper> storyMediaModelMapperProvider;

  private final Provider<UpdateStory> updateStoryProvider;

  private final Provider<UnitMapper> unitMapperProvider;

  public DetailScreenViewModel_Factory(Provider<GetStory> getStoryByIdProvider,
      Provider<DetailStoryMapper> toDetailStoryProvider,
      Provider<DeleteStory> deleteStoryByIdProvider,
      Provider<CreateMediaUpdateStory> createStoryMediaProvider,
      Provider<StoryMediaModelMapper> storyMediaModelMapperProvider,
      Provider<UpdateStory> updateStoryProvider, Provider<UnitMapper> unitMapperProvider) {
    this.getStoryByIdProvider = getStoryByIdProvider;
    this.toDetailStoryProvider = toDetailStoryProvider;
    this.deleteStoryByIdProvider = deleteStoryByIdProvider;
    this.createStoryMediaProvider = createStoryMediaProvider;
    this.storyMediaModelMapperProvider = storyMediaModelMapperProvider;
    this.updateStoryProvider = updateStoryProvider;
    this.unitMapperProvider = unitMapperProvider;
  }

  /**
   * Each call asks all seven providers for a value, in left-to-right argument order, and builds a
   * new view model through newInstance. Whether the dependencies themselves are shared between
   * view models depends on each provider, not on this method.
   */
  @Override
  public DetailScreenViewModel get() {
    return newInstance(getStoryByIdProvider.get(), toDetailStoryProvider.get(), deleteStoryByIdProvider.get(), createStoryMediaProvider.get(), storyMediaModelMapperProvider.get(), updateStoryProvider.get(), unitMapperProvider.get());
  }

  /**
   * Static forwarder that hands its seven providers straight to the constructor. It adds no checks
   * and no caching, so each call returns a separate factory.
   */
  public static DetailScreenViewModel_Factory create(Provider<GetStory> getStoryByIdProvider,
      Provider<DetailStoryMapper> toDetailStoryProvider,
      Provider<DeleteStory> deleteStoryByIdProvider,
      Provider<CreateMediaUpdateStory> createStoryMediaProvider,
      Provider<StoryMediaModelMapper> storyMediaModelMapperProvider,
      Provider<UpdateStory> updateStoryProvider, Provider<UnitMapper> unitMapperProvider) {
    return new DetailScreenViewModel_Factory(getStoryByIdProvider, toDetailStoryProvider, deleteStoryByIdProvider, createStoryMediaProvider, storyMediaModelMapperProvider, updateStoryProvider, unitMapperProvider);
  }

  /**
   * Takes already resolved values, so a view model can be built without providers. The parameter
   * order matches get and the constructor call below, so reordering here means changing both
   * places.
   */
  public static DetailScreenViewModel newInstance(GetStory getStoryById,
      DetailStoryMapper toDetailStory, DeleteStory deleteStoryById,
      CreateMediaUpdateStory createStoryMedia, StoryMediaModelMapper storyMediaModelMapper,
      UpdateStory updateStory, UnitMapper unitMapper) {
    return new DetailScreenViewModel(getStoryById, toDetailStory, deleteStoryById, createStoryMedia, storyMediaModelMapper, updateStory, unitMapper);
  }
}
