/*
 * Creates story media from a file without sending any story update, unlike CreateMediaUpdateStory.
 */
package com.drarenex.domain.media.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.media.Media
import com.drarenex.domain.media.MediaRepository
import java.io.File
import javax.inject.Inject

class CreateStoryMedia @Inject constructor(private val mediaRepository: MediaRepository): UseCase<Media, File>() {

    override suspend fun run(p: File?): Media {
        // A null file throws ParamsRequiredException before the repository is reached.
        return if (p == null) throw ParamsRequiredException()
        else mediaRepository.createStoryMedia(p) ?: throw ParamsRequiredException()
    }
}
