/*
 * Supplies GetFilteredStories objects to a Dagger graph. A StoryRepository provider is kept from
 * construction and resolved once per get call, then passed to newInstance.
 */
package com.drarenex.domain.story.use_case;

import com.drarenex.domain.story.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilteredStories_Factory implements Factory<GetFilteredStories> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public GetFilteredStories_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public GetFilteredStories get() {
    return newInstance(storyRepositoryProvider.get());
  }

  public static GetFilteredStories_Factory create(
      Provider<StoryRepository> storyRepositoryProvider) {
    // create and the public constructor do the same thing; neither touches the provider, so
    // binding problems surface only at the first get.
    return new GetFilteredStories_Factory(storyRepositoryProvider);
  }

  public static GetFilteredStories newInstance(StoryRepository storyRepository) {
    return new GetFilteredStories(storyRepository);
  }
}
