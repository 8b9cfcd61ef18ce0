/*
 * Sends a story update to the repository, then stores the story it returns locally so the local
 * copy matches the updated result.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.StoryUpdate
import javax.inject.Inject

class UpdateStory @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<Unit, StoryUpdate?>() {

    override suspend fun run(params: StoryUpdate?) {
        if (params == null) throw ParamsRequiredException()
        val newStory = storyRepository.updateStory(params)
        // This runs only if updateStory returns normally; if it throws, nothing is saved locally.
        storyRepository.saveStoryLocal(newStory)
    }
}
