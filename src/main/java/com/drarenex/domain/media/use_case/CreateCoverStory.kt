/*
 * Creates a story cover Media from a file through MediaRepository, and fails when no file is
 * given.
 */
package com.drarenex.domain.media.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.media.Media
import com.drarenex.domain.media.MediaRepository
import java.io.File
import javax.inject.Inject

class CreateCoverStory @Inject constructor(private val mediaRepository: MediaRepository): UseCase<Media, File>() {

    override suspend fun run(p: File?): Media {
        // A null file throws ParamsRequiredException instead of calling the repository.
        return if (p == null) throw ParamsRequiredException()
        else mediaRepository.createCoverStory(p) ?: throw ParamsRequiredException()
    }
}
