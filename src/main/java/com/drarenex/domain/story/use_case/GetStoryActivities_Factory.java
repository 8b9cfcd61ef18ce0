/*
 * Supplies GetStoryActivities objects to a Dagger graph from two providers, one for
 * StoryRepository and one for ActivitiesRepository. Both are stored unresolved; get resolves them
 * in that order and newInstance passes them to the GetStoryActivities constructor with the story
 * repository first.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.activity.ActivitiesRepository;
import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoryActivities_Factory implements Factory<GetStoryActivities> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public GetStoryActivities_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public GetStoryActivities get() {
    // The story provider is queried before the activities provider on every call, and a new
    // GetStoryActivities is built each time.
    return newInstance(storyRepositoryProvider.get(), activitiesRepositoryProvider.get());
  }

  public static GetStoryActivities_Factory create(
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new GetStoryActivities_Factory(storyRepositoryProvider, activitiesRepositoryProvider);
  }

  public static GetStoryActivities newInstance(StoryRepository storyRepository,
      ActivitiesRepository activitiesRepository) {
    // Argument order must match the constructor's parameter order.
    return new GetStoryActivities(storyRepository, activitiesRepository);
  }
}
