/*
 * Creates avatar media from a file and passes it to UserRepository.updateAvatar, then saves the
 * user returned by that call locally.
 */
package com.drarenex.domain.media.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.media.Media
import com.drarenex.domain.media.MediaRepository
import com.drarenex.domain.user.UserRepository
import java.io.File
import javax.inject.Inject

class CreateAvatarUpdateUser @Inject constructor(private val mediaRepository: MediaRepository,
                                                 private val userRepository: UserRepository)
    : UseCase<Media, File>() {

    override suspend fun run(p: File?): Media {
        // A null file throws ParamsRequiredException before any repository is called.
        if (p == null) throw ParamsRequiredException()
        val media = mediaRepository.createAvatar(p)
        // The media must exist before this call, because the user update takes it as input.
        val user = userRepository.updateAvatar(media)
        userRepository.saveLocalUser(user)
        // The caller gets the media, not the updated user.
        return media
    }
}
