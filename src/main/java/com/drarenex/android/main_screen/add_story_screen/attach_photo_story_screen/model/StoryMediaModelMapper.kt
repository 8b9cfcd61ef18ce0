/*
 * Wraps a domain Media as a StoryMediaModel, taking the image URL from its contentUrl and keeping
 * the whole Media alongside.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.media.Media
import javax.inject.Inject

class StoryMediaModelMapper @Inject constructor(): Mapper<Media, StoryMediaModel>() {

    override suspend fun _map(i: Media): StoryMediaModel {
        return StoryMediaModel(i.contentUrl, i)
    }
}
