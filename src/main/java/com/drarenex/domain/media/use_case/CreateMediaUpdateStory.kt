/*
 * Creates story media from a file and sends a StoryUpdate that puts it on the story with the given
 * id. It then saves the story returned by that update locally and returns the new media.
 */
package com.drarenex.domain.media.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.media.Media
import com.drarenex.domain.media.MediaRepository
import com.drarenex.domain.media.model.CreateMediaParam
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.StoryUpdate
import javax.inject.Inject

class CreateMediaUpdateStory @Inject constructor(private val mediaRepository: MediaRepository,
                                                 private val storyRepository: StoryRepository)
    : UseCase<Media, CreateMediaParam>() {

    override suspend fun run(p: CreateMediaParam?): Media {
        // Null params throw ParamsRequiredException before any media is created.
        if (p == null) throw ParamsRequiredException()

        val media = mediaRepository.createStoryMedia(p.file)
        // The update lists only the new media, so storyId 7 gives StoryUpdate(id = 7, media =
        // [media]).
        val update = StoryUpdate(id = p.storyId, media = listOf(media))
        val story = storyRepository.updateStory(update)
        // The locally saved story is the one updateStory returned.
        storyRepository.saveStoryLocal(story)
        return media
    }
}
