/*
 * Fetches the story cover Media from MediaRepository and needs no input.
 */
package com.drarenex.domain.media.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.media.Media
import com.drarenex.domain.media.MediaRepository
import javax.inject.Inject

class GetStoryCover @Inject constructor(private val mediaRepository: MediaRepository)
    : UseCase<Media, Void>() {


    /**
     * The argument is ignored, so callers may pass null.
     */
    override suspend fun run(p: Void?): Media {
        return mediaRepository.getStoryCover()
    }
}
