/*
 * Loads one story by id, and never returns null. Both a null id and an id with no stored story
 * raise ParamsRequiredException.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class GetStory @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<Story, Long?>() {
    override suspend fun run(params: Long?): Story {
        if(params == null) throw ParamsRequiredException()
        // A missing story raises the same exception type as a missing id, so callers cannot tell
        // the two cases apart by type.
        return storyRepository.getStoryById(params) ?: throw ParamsRequiredException()
    }
}
