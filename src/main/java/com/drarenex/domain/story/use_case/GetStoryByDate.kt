/*
 * Looks up the story for a Long date key through the story repository and returns null when there
 * is none.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class GetStoryByDate @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<Story?, Long?>() {

    override suspend fun run(params: Long?): Story? {
        // A missing date is treated as a caller error, not as an empty result.
        if (params == null) throw ParamsRequiredException()
        return storyRepository.getStoryByDate(params)
    }
}
