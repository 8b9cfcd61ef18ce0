/*
 * Unwraps a story count into its plain Long value, so callers get the number without the domain
 * wrapper.
 */
package com.drarenex.android.main_screen.stories_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.story.model.StoryCount
import javax.inject.Inject

class StoryCountMapper @Inject constructor() : Mapper<StoryCount, Long>() {
    override suspend fun _map(i: StoryCount): Long {
        return i.count
    }
}
