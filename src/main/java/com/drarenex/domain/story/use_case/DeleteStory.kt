/*
 * Deletes the story with the given id through the repository. A null id raises
 * ParamsRequiredException before the repository is called.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.story.StoryRepository
import javax.inject.Inject

class DeleteStory @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<Unit, Long?>() {
    override suspend fun run(params: Long?) {
        if (params == null) throw ParamsRequiredException()
        return storyRepository.deleteStory(params)
    }
}
