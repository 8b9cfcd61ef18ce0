/*
 * Passes a story to the repository's local save and rejects a null story with
 * ParamsRequiredException before anything is written.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class SaveLocalStory @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<Unit, Story?>() {

    override suspend fun run(params: Story?) {
        if (params == null) throw ParamsRequiredException()
        // The story is stored as given, with no cover added.
        storyRepository.saveStoryLocal(params)
    }
}
