/*
 * Maps whole story lists to and from Room entities, one element at a time through the single-story
 * mapper, keeping their order; a null result for any element throws.
 */
package com.drarenex.data.story.local

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class StoriesLocalMapper @Inject constructor(
    private val storyLocalMapper: StoryLocalMapper,
) :
    Mapper<List<Story>, List<StoryEntity>>() {
    override suspend fun _map(i: List<Story>): List<StoryEntity> {
        return i.map { storyLocalMapper.invoke(it)!! }
    }

    override suspend fun _mapReverse(i: List<StoryEntity>): List<Story> {
        return i.map { storyLocalMapper.reverse(it)!! }
    }
}
