/*
 * Builds StoriesRemoteMapper objects for dependency injection. create() wraps a StoryRemoteMapper
 * provider in a new factory, and get() resolves it and delegates to newInstance, which calls the
 * constructor.
 */
package com.drarenex.data.story.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesRemoteMapper_Factory implements Factory<StoriesRemoteMapper> {
  private final Provider<StoryRemoteMapper> storyRemoteMapperProvider;

  public StoriesRemoteMapper_Factory(Provider<StoryRemoteMapper> storyRemoteMapperProvider) {
    this.storyRemoteMapperProvider = storyRemoteMapperProvider;
  }

  @Override
  public StoriesRemoteMapper get() {
    // The inner mapper is fetched at each get() rather than when the factory is built, so each
    // call yields a new outer mapper.
    return newInstance(storyRemoteMapperProvider.get());
  }

  public static StoriesRemoteMapper_Factory create(
      Provider<StoryRemoteMapper> storyRemoteMapperProvider) {
    return new StoriesRemoteMapper_Factory(storyRemoteMapperProvider);
  }

  public static StoriesRemoteMapper newInstance(StoryRemoteMapper storyRemoteMapper) {
    return new StoriesRemoteMapper(storyRemoteMapper);
  }
}
