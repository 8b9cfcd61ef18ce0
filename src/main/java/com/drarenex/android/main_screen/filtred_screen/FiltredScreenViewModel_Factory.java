/*
 * Builds FiltredScreenViewModel objects from three inputs: the use case that loads filtered
 * stories, and two mappers that turn results into story models and info models. The factory holds
 * providers rather than the objects themselves, so every get call asks each provider again and
 * creates a separate view model. A dependency is shared only if its provider returns the same
 * instance each time. Callers use create to assemble the factory and newInstance when they already
 * hold all three dependencies.
 */
package com.drarenex.android.main_screen.filtred_screen;

import com.drarenex.android.main_screen.filtred_screen.model.FilterStoryModelMapper;
import com.drarenex.android.main_screen.filtred_screen.model.FiltredInfoModelMapper;
import com.drarenex.domain.story.use_case.GetFilteredStories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltredScreenViewModel_Factory implements Factory<FiltredScreenViewModel> {
  private final Provider<GetFilteredStories> getFilteredStoriesProvider;

  private final Provider<FilterStoryModelMapper> filterStoryModelMapperProvider;

  private final Provider<FiltredInfoModelMapper> filteredInfoModelMapperProvider;

  public FiltredScreenViewModel_Factory(
      Provider<GetFilteredStories> getFilteredStoriesProvider,
      Provider<FilterStoryModelMapper> filterStoryModelMapperProvider,
      Provider<FiltredInfoModelMapper> filteredInfoModelMapperProvider) {
    this.getFilteredStoriesProvider = getFilteredStoriesProvider;
    this.filterStoryModelMapperProvider = filterStoryModelMapperProvider;
    this.filteredInfoModelMapperProvider = filteredInfoModelMapperProvider;
  }

  @Override
  public FiltredScreenViewModel get() {
    // Arguments are fetched in the order the constructor takes them: use case, story mapper, info
    // mapper.
    return newInstance(getFilteredStoriesProvider.get(), filterStoryModelMapperProvider.get(), filteredInfoModelMapperProvider.get());
  }

  public static FiltredScreenViewModel_Factory create(
      Provider<GetFilteredStories> getFilteredStoriesProvider,
      Provider<FilterStoryModelMapper> filterStoryModelMapperProvider,
      Provider<FiltredInfoModelMapper> filteredInfoModelMapperProvider) {
    return new FiltredScreenViewModel_Factory(getFilteredStoriesProvider, filterStoryModelMapperProvider, filteredInfoModelMapperProvider);
  }

  /**
   * This is the direct construction path that skips the providers and passes the arguments through
   * unchanged.
   */
  public static FiltredScreenViewModel newInstance(GetFilteredStories getFilteredStories,
      FilterStoryModelMapper filterStoryModelMapper,
      FiltredInfoModelMapper filteredInfoModelMapper) {
    return new FiltredScreenViewModel(getFilteredStories, filterStoryModelMapper, filteredInfoModelMapper);
  }
}
