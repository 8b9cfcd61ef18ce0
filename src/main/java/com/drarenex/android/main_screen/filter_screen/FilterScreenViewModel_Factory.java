/*
 * Builds FilterScreenViewModel objects for Dagger from five dependencies: use cases for story
 * activities, story feelings and filtered stories, plus a result-count mapper and an item mapper.
 * The providers are stored at construction and are not touched until get() runs. get() resolves
 * all five and passes them to newInstance, which calls the view model's constructor. create offers
 * the same setup as the constructor through a static method.
 */
package com.drarenex.android.main_screen.filter_screen;

import com.drarenex.android.main_screen.filter_screen.model.FilterItemMapper;
import com.drarenex.android.main_screen.filter_screen.model.FilterResultCountMapper;
import com.drarenex.domain.story.use_case.GetFilteredStories;
import com.drarenex.domain.story.use_case.GetStoryActivities;
import com.drarenex.domain.story.use_case.GetStoryFeelings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterScreenViewModel_Factory implements Factory<FilterScreenViewModel> {
  private final Provider<GetStoryActivities> getStoryActivitiesProvider;

  private final Provider<GetStoryFeelings> getStoryFeelingsProvider;

  // Holds the GetFilteredStories use case, which is always the third argument wherever the
  // dependencies are passed along.
  private final Provider<GetFilteredStories> getStoryFilterResultProvider;

  private final Provider<FilterResultCountMapper> filterResultCountMapperProvider;

  private final Provider<FilterItemMapper> filterItemModelMapperProvider;

  public FilterScreenViewModel_Factory(Provider<GetStoryActivities> getStoryActivitiesProvider,
      Provider<GetStoryFeelings> getStoryFeelingsProvider,
      Provider<GetFilteredStories> getStoryFilterResultProvider,
      Provider<FilterResultCountMapper> filterResultCountMapperProvider,
      Provider<FilterItemMapper> filterItemModelMapperProvider) {
    this.getStoryActivitiesProvider = getStoryActivitiesProvider;
    this.getStoryFeelingsProvider = getStoryFeelingsProvider;
    this.getStoryFilterResultProvider = getStoryFilterResultProvider;
    this.filterResultCountMapperProvider = filterResultCountMapperProvider;
    this.filterItemModelMapperProvider = filterItemModelMapperProvider;
  }

  @Override
  public FilterScreenViewModel get() {
    // Calls get() on all five providers in field order and forwards the results straight to
    // newInstance. A new FilterScreenViewModel is therefore built on every call.
    return newInstance(getStoryActivitiesProvider.get(), getStoryFeelingsProvider.get(), getStoryFilterResultProvider.get(), filterResultCountMapperProvider.get(), filterItemModelMapperProvider.get());
  }

  // Only stores the providers and resolves nothing. No dependency is fetched until get() is called
  // on the returned factory.
  public static FilterScreenViewModel_Factory create(
      Provider<GetStoryActivities> getStoryActivitiesProvider,
      Provider<GetStoryFeelings> getStoryFeelingsProvider,
      Provider<GetFilteredStories> getStoryFilterResultProvider,
      Provider<FilterResultCountMapper> filterResultCountMapperProvider,
      Provider<FilterItemMapper> filterItemModelMapperProvider) {
    return new FilterScreenViewModel_Factory(getStoryActivitiesProvider, getStoryFeelingsProvider, getStoryFilterResultProvider, filterResultCountMapperProvider, filterItemModelMapperProvider);
  }

  // The arguments reach the constructor positionally in the listed order: activities, feelings,
  // filtered stories, result-count mapper, item mapper. A change to the constructor's parameter
  // order has to be mirrored here.
  public static FilterScreenViewModel newInstance(GetStoryActivities getStoryActivities,
      GetStoryFeelings getStoryFeelings, GetFilteredStories getStoryFilterResult,
      FilterResultCountMapper filterResultCountMapper, FilterItemMapper filterItemModelMapper) {
    return new FilterScreenViewModel(getStoryActivities, getStoryFeelings, getStoryFilterResult, filterResultCountMapper, filterItemModelMapper);
  }
}
