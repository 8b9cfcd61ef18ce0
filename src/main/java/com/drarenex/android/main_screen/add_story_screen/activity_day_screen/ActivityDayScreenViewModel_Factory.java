/*
 * Creates ActivityDayScreenViewModel objects from a GetActivities use case and an ActivityMapper,
 * both read from providers on each get call. create only stores the two providers. newInstance
 * performs the construction, and get delegates to it.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen;

import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityMapper;
import com.drarenex.domain.activity.GetActivities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDayScreenViewModel_Factory implements Factory<ActivityDayScreenViewModel> {
  private final Provider<GetActivities> getActivitiesProvider;

  /**
   * Holds the ActivityMapper provider; its value becomes the view model's second constructor
   * argument, named toActivityModel.
   */
  private final Provider<ActivityMapper> toActivityModelProvider;

  public ActivityDayScreenViewModel_Factory(Provider<GetActivities> getActivitiesProvider,
      Provider<ActivityMapper> toActivityModelProvider) {
    this.getActivitiesProvider = getActivitiesProvider;
    this.toActivityModelProvider = toActivityModelProvider;
  }

  @Override
  public ActivityDayScreenViewModel get() {
    return newInstance(getActivitiesProvider.get(), toActivityModelProvider.get());
  }

  public static ActivityDayScreenViewModel_Factory create(
      Provider<GetActivities> getActivitiesProvider,
      Provider<ActivityMapper> toActivityModelProvider) {
    return new ActivityDayScreenViewModel_Factory(getActivitiesProvider, toActivityModelProvider);
  }

  /**
   * Builds a view model directly from already resolved dependencies, with no provider lookup.
   */
  public static ActivityDayScreenViewModel newInstance(GetActivities getActivities,
      ActivityMapper toActivityModel) {
    return new ActivityDayScreenViewModel(getActivities, toActivityModel);
  }
}
