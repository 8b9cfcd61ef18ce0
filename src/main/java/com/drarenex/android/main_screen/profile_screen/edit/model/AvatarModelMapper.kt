/*
 * Converts a domain Media item into an AvatarModel, keeping only the media's content URL and
 * dropping every other field.
 */
package com.drarenex.android.main_screen.profile_screen.edit.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.media.Media
import javax.inject.Inject

class AvatarModelMapper @Inject constructor() : Mapper<Media, AvatarModel>() {

    override suspend fun _map(i: Media): AvatarModel {
        return AvatarModel(i.contentUrl)
    }

}
