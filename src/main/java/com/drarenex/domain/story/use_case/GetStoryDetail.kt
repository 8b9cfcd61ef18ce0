/*
 * Loads one story by its Long id from the story repository and never returns null.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class GetStoryDetail @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<Story, Long?>() {

    override suspend fun run(params: Long?): Story {

        return if (params != null) {
            // A null id and an id the repository cannot find both raise ParamsRequiredException,
            // so callers cannot tell them apart.
            storyRepository.getStoryById(params) ?: throw ParamsRequiredException()
        } else throw ParamsRequiredException()
    }
}
