/*
 * Constructs StoriesScreenViewModel instances for dependency injection. The constructor stores
 * fourteen providers, one for each view-model constructor argument. get() resolves them all in a
 * fixed order and passes the results to newInstance, which calls the view-model constructor with
 * the same argument order. create is a static way to build this factory, and newInstance can be
 * called on its own with ready-made dependencies, bypassing the providers.
 */
package com.drarenex.android.main_screen.stories_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.main_screen.stories_screen.model.CalendarDayMapper;
import com.drarenex.android.main_screen.stories_screen.model.MotivationModelMapper;
import com.drarenex.android.main_screen.stories_screen.model.StoryCountMapper;
import com.drarenex.android.main_screen.stories_screen.model.StoryModelMapper;
import com.drarenex.android.main_screen.stories_screen.model.StoryUserNameMapper;
import com.drarenex.data.auth.local.AuthLocalManager;
import com.drarenex.data.calendar.CalendarProducer;
import com.drarenex.data.local.prefs.PrefsManager;
import com.drarenex.domain.motivation.use_case.GetMotivation;
import com.drarenex.domain.story.use_case.GetStoryByDate;
import com.drarenex.domain.story.use_case.GetStoryCount;
import com.drarenex.domain.story.use_case.UpdateStory;
import com.drarenex.domain.user.use_case.GetLocalUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesScreenViewModel_Factory implements Factory<StoriesScreenViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is resolved until
   * get() runs; names follow the view model's constructor parameters with a Provider suffix, e.g.
   * getUser becomes getUserProvider.
   */
  private final Provider<GetLocalUser> getUserProvider;

  private final Provider<StoryUserNameMapper> toUserNameProvider;

  private final Provider<GetStoryByDate> getStoryByDateProvider;

  private final Provider<StoryModelMapper> toStoryModelProvider;

  private final Provider<CalendarDayMapper> toCalendarDaysProvider;

  private final Provider<CalendarProducer> calendarProducerProvider;

  private final Provider<AuthLocalManager> authLocalManagerProvider;

  private final Provider<GetMotivation> getMotivationProvider;

  private final Provider<MotivationModelMapper> motivationModelMapperProvider;

  private final Provider<GetStoryCount> getStoryCountProvider;

  private final Provider<StoryCountMapper> storyCountMapperProvider;

  private final Provider<UpdateStory> updateStoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Argument order here matches create, newInstance and the call in get(), so adding, removing or
   * reordering a view-model dependency means changing all of them together; since all fourteen
   * types differ, a mismatched order fails to compile rather than silently swapping arguments.
   */
  public StoriesScreenViewModel_Factory(Provider<GetLocalUser> getUserProvider,
      Provider<StoryUserNameMapper> toUserNameProvider,
      Provider<GetStoryByDate> getStoryByDateProvider,
      Provider<StoryModelMapper> toStoryModelProvider,
      Provider<CalendarDayMapper> toCalendarDaysProvider,
      Provider<CalendarProducer> calendarProducerProvider,
      Provider<AuthLocalManager> authLocalManagerProvider,
      Provider<GetMotivation> getMotivationProvider,
      Provider<MotivationModelMapper> motivationModelMapperProvider,
      Provider<GetStoryCount> getStoryCountProvider,
      Provider<StoryCountMapper> storyCountMapperProvider,
      Provider<UpdateStory> updateStoryProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.getUserProvider = getUserProvider;
    this.toUserNameProvider = toUserNameProvider;
    this.getStoryByDateProvider = getStoryByDateProvider;
    this.toStoryModelProvider = toStoryModelProvider;
    this.toCalendarDaysProvider = toCalendarDaysProvider;
    this.calendarProducerProvider = calendarProducerProvider;
    this.authLocalManagerProvider = authLocalManagerProvider;
    this.getMotivationProvider = getMotivationProvider;
    this.motivationModelMapperProvider = motivationModelMapperProvider;
    this.getStoryCountProvider = getStoryCountProvider;
    this.storyCountMapperProvider = storyCountMapperProvider;
    this.updateStoryProvider = updateStoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call builds a new StoriesScreenViewModel; whether its dependencies are shared between
   * view models or fresh per call depends on the scope of each provider's binding, not on this
   * factory.
   */
  @Override
  public StoriesScreenViewModel get() {
    // Providers are resolved left to right in constructor order, from GetLocalUser through
    // Analytics, so a provider that throws stops construction before any later provider is called.
    return newInstance(getUserProvider.get(), toUserNameProvider.get(), getStoryByDateProvider.get(), toStoryModelProvider.get(), toCalendarDaysProvider.get(), calendarProducerProvider.get(), authLocalManagerProvider.get(), getMotivationProvider.get(), motivationModelMapperProvider.get(), getStoryCountProvider.get(), storyCountMapperProvider.get(), updateStoryProvider.get(), prefsManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Same as calling the constructor: it keeps the fourteen providers and returns the factory
   * without resolving any of them.
   */
  public static StoriesScreenViewModel_Factory create(Provider<GetLocalUser> getUserProvider,
      Provider<StoryUserNameMapper> toUserNameProvider,
      Provider<GetStoryByDate> getStoryByDateProvider,
      Provider<StoryModelMapper> toStoryModelProvider,
      Provider<CalendarDayMapper> toCalendarDaysProvider,
      Provider<CalendarProducer> calendarProducerProvider,
      Provider<AuthLocalManager> authLocalManagerProvider,
      Provider<GetMotivation> getMotivationProvider,
      Provider<MotivationModelMapper> motivationModelMapperProvider,
      Provider<GetStoryCount> getStoryCountProvider,
      Provider<StoryCountMapper> storyCountMapperProvider,
      Provider<UpdateStory> updateStoryProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new StoriesScreenViewModel_Factory(getUserProvider, toUserNameProvider, getStoryByDateProvider, toStoryModelProvider, toCalendarDaysProvider, calendarProducerProvider, authLocalManagerProvider, getMotivationProvider, motivationModelMapperProvider, getStoryCountProvider, storyCountMapperProvider, updateStoryProvider, prefsManagerProvider, analyticsProvider);
  }

  /**
   * Does no checks or work of its own: the fourteen arguments go straight to the
   * StoriesScreenViewModel constructor in the same positions, so for example the twelfth argument,
   * updateStory, lands in the constructor's twelfth parameter.
   */
  public static StoriesScreenViewModel newInstance(GetLocalUser getUser,
      StoryUserNameMapper toUserName, GetStoryByDate getStoryByDate,
      StoryModelMapper toStoryModel, CalendarDayMapper toCalendarDays,
      CalendarProducer calendarProducer, AuthLocalManager authLocalManager,
      GetMotivation getMotivation, MotivationModelMapper motivationModelMapper,
      GetStoryCount getStoryCount, StoryCountMapper storyCountMapper,
      UpdateStory updateStory, PrefsManager prefsManager, Analytics analytics) {
    return new StoriesScreenViewModel(getUser, toUserName, getStoryByDate, toStoryModel, toCalendarDays, calendarProducer, authLocalManager, getMotivation, motivationModelMapper, getStoryCount, storyCountMapper, updateStory, prefsManager, analytics);
  }
}
