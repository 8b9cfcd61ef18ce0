/*
 * Converts lists of stories between domain and remote form by running the single-story mapper on
 * each element in turn, keeping the list order both ways.
 */
package com.drarenex.data.story.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class StoriesRemoteMapper @Inject constructor(private val storyRemoteMapper: StoryRemoteMapper) : Mapper<List<Story>, List<StoryRemote>>() {
    override suspend fun _map(stories: List<Story>): List<StoryRemote> = stories.map { storyRemoteMapper(it) }
    override suspend fun _mapReverse(remotes: List<StoryRemote>): List<Story> = remotes.map { storyRemoteMapper.reverse(it) }
}
