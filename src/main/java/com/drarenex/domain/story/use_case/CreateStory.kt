/*
 * Creates a story from a StorySave, stores the returned story locally and returns it. A null input
 * and a null result both raise ParamsRequiredException.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.Story
import com.drarenex.domain.story.model.StorySave
import javax.inject.Inject

class CreateStory @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<Story, StorySave?>() {
    override suspend fun run(params: StorySave?): Story {
        if (params == null) throw ParamsRequiredException()
        val story = storyRepository.createStory(params)
        // This runs before the null check below, so it receives whatever createStory returned.
        storyRepository.saveStoryLocal(story)
        return story ?: throw ParamsRequiredException()
    }
}
