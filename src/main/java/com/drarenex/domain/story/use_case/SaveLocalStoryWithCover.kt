/*
 * Saves a story locally after setting its cover to the one the media repository supplies.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.media.MediaRepository
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class SaveLocalStoryWithCover @Inject constructor(
    private val storyRepository: StoryRepository,
    private val mediaRepository: MediaRepository
) : UseCase<Unit, Story?>() {

    override suspend fun run(params: Story?) {
        if (params == null) throw ParamsRequiredException()
        // The cover is fetched and set before saving so that the stored copy includes it.
        val cover = mediaRepository.getStoryCover()
        // This changes the caller's Story object in place, replacing any cover it already held.
        params.cover = cover
        storyRepository.saveStoryLocal(params)
    }
}
