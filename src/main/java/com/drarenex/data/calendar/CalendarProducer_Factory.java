/*
 * Produces CalendarProducer objects from a StoryRepository. The provider is stored at construction
 * and only queried in get(), so the repository is resolved lazily, once per requested
 * CalendarProducer, and passed to its constructor.
 */
package com.drarenex.data.calendar;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarProducer_Factory implements Factory<CalendarProducer> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public CalendarProducer_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public CalendarProducer get() {
    return newInstance(storyRepositoryProvider.get());
  }

  /**
   * Takes a provider rather than a repository, so building the factory does not yet need a
   * repository.
   */
  public static CalendarProducer_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new CalendarProducer_Factory(storyRepositoryProvider);
  }

  public static CalendarProducer newInstance(StoryRepository storyRepository) {
    return new CalendarProducer(storyRepository);
  }
}
