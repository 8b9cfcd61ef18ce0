/*
 * Builds StoryRepositoryImpl for dependency injection from nine providers: the AppDB database, the
 * InnersourceRemoteApi, two local mappers, two mappers that build request bodies for creating and
 * updating stories, two mappers that turn remote data into stories, and the ResponseUnitMapper.
 * The constructor and create only store the providers. Each get call reads every provider once and
 * passes the values to newInstance, which forwards them to the repository constructor in the same
 * positional order. Adding or reordering a repository dependency means changing the fields,
 * constructor, create, get and newInstance together.
 */
package com.drarenex.data.story;

import com.drarenex.data.common.ResponseUnitMapper;
import com.drarenex.data.local.db.AppDB;
import com.drarenex.data.remote.InnersourceRemoteApi;
import com.drarenex.data.story.local.StoriesLocalMapper;
import com.drarenex.data.story.local.StoryLocalMapper;
import com.drarenex.data.story.remote.CreateStoryBodyMapper;
import com.drarenex.data.story.remote.StoriesRemoteMapper;
import com.drarenex.data.story.remote.StoryRemoteMapper;
import com.drarenex.data.story.remote.UpdateStoryBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  private final Provider<AppDB> appDBProvider;

  private final Provider<InnersourceRemoteApi> apiProvider;

  private final Provider<StoryLocalMapper> storyLocalMapperProvider;

  private final Provider<StoriesLocalMapper> storiesLocalMapperProvider;

  /**
   * The to... field names give each mapper's role in the repository and differ from their type
   * names; for example, toCreateStoryBodyProvider supplies the CreateStoryBodyMapper.
   */
  private final Provider<CreateStoryBodyMapper> toCreateStoryBodyProvider;

  private final Provider<UpdateStoryBodyMapper> toUpdateStoryBodyProvider;

  private final Provider<StoryRemoteMapper> toStoryFromRemoteProvider;

  private final Provider<StoriesRemoteMapper> toStoriesFromRemoteProvider;

  private final Provider<ResponseUnitMapper> responseUnitMapperProvider;

  public StoryRepositoryImpl_Factory(Provider<AppDB> appDBProvider,
      Provider<InnersourceRemoteApi> apiProvider,
      Provider<StoryLocalMapper> storyLocalMapperProvider,
      Provider<StoriesLocalMapper> storiesLocalMapperProvider,
      Provider<CreateStoryBodyMapper> toCreateStoryBodyProvider,
      Provider<UpdateStoryBodyMapper> toUpdateStoryBodyProvider,
      Provider<StoryRemoteMapper> toStoryFromRemoteProvider,
      Provider<StoriesRemoteMapper> toStoriesFromRemoteProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider) {
    this.appDBProvider = appDBProvider;
    this.apiProvider = apiProvider;
    this.storyLocalMapperProvider = storyLocalMapperProvider;
    this.storiesLocalMapperProvider = storiesLocalMapperProvider;
    this.toCreateStoryBodyProvider = toCreateStoryBodyProvider;
    this.toUpdateStoryBodyProvider = toUpdateStoryBodyProvider;
    this.toStoryFromRemoteProvider = toStoryFromRemoteProvider;
    this.toStoriesFromRemoteProvider = toStoriesFromRemoteProvider;
    this.responseUnitMapperProvider = responseUnitMapperProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    // The nine values are read on every call, so whether two repositories share a mapper or
    // database depends only on how each provider is scoped.
    return newInstance(appDBProvider.get(), apiProvider.get(), storyLocalMapperProvider.get(), storiesLocalMapperProvider.get(), toCreateStoryBodyProvider.get(), toUpdateStoryBodyProvider.get(), toStoryFromRemoteProvider.get(), toStoriesFromRemoteProvider.get(), responseUnitMapperProvider.get());
  }

  public static StoryRepositoryImpl_Factory create(Provider<AppDB> appDBProvider,
      Provider<InnersourceRemoteApi> apiProvider,
      Provider<StoryLocalMapper> storyLocalMapperProvider,
      Provider<StoriesLocalMapper> storiesLocalMapperProvider,
      Provider<CreateStoryBodyMapper> toCreateStoryBodyProvider,
      Provider<UpdateStoryBodyMapper> toUpdateStoryBodyProvider,
      Provider<StoryRemoteMapper> toStoryFromRemoteProvider,
      Provider<StoriesRemoteMapper> toStoriesFromRemoteProvider,
      Provider<ResponseUnitMapper> responseUnitMapperProvider) {
    return new StoryRepositoryImpl_Factory(appDBProvider, apiProvider, storyLocalMapperProvider, storiesLocalMapperProvider, toCreateStoryBodyProvider, toUpdateStoryBodyProvider, toStoryFromRemoteProvider, toStoriesFromRemoteProvider, responseUnitMapperProvider);
  }

  /**
   * Parameters follow the StoryRepositoryImpl constructor order exactly. Because all nine types
   * differ, a swapped argument here would fail to compile rather than silently pass the wrong
   * mapper.
   */
  public static StoryRepositoryImpl newInstance(AppDB appDB, InnersourceRemoteApi api,
      StoryLocalMapper storyLocalMapper, StoriesLocalMapper storiesLocalMapper,
      CreateStoryBodyMapper toCreateStoryBody, UpdateStoryBodyMapper toUpdateStoryBody,
      StoryRemoteMapper toStoryFromRemote, StoriesRemoteMapper toStoriesFromRemote,
      ResponseUnitMapper responseUnitMapper) {
    return new StoryRepositoryImpl(appDB, api, storyLocalMapper, storiesLocalMapper, toCreateStoryBody, toUpdateStoryBody, toStoryFromRemote, toStoriesFromRemote, responseUnitMapper);
  }
}
