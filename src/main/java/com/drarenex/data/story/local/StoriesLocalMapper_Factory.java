/*
 * Builds StoriesLocalMapper objects for dependency injection. The factory holds a provider of
 * StoryLocalMapper, and get() resolves that provider and passes the result to newInstance, which
 * calls the constructor.
 */
package com.drarenex.data.story.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesLocalMapper_Factory implements Factory<StoriesLocalMapper> {
  private final Provider<StoryLocalMapper> storyLocalMapperProvider;

  public StoriesLocalMapper_Factory(Provider<StoryLocalMapper> storyLocalMapperProvider) {
    this.storyLocalMapperProvider = storyLocalMapperProvider;
  }

  @Override
  public StoriesLocalMapper get() {
    // The provider is asked again on every call, so whether mappers share one StoryLocalMapper
    // depends on the provider's scope.
    return newInstance(storyLocalMapperProvider.get());
  }

  public static StoriesLocalMapper_Factory create(
      Provider<StoryLocalMapper> storyLocalMapperProvider) {
    return new StoriesLocalMapper_Factory(storyLocalMapperProvider);
  }

  public static StoriesLocalMapper newInstance(StoryLocalMapper storyLocalMapper) {
    return new StoriesLocalMapper(storyLocalMapper);
  }
}
