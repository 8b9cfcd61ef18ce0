/*
 * Returns the stories that match a Filter by passing its activityId and feelingId to the
 * repository unchanged. A null Filter raises ParamsRequiredException. Any rule for combining the
 * two ids belongs to the repository query.
 */
package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.Filter
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class GetFilteredStories @Inject constructor(
    private val storyRepository: StoryRepository
) : UseCase<List<Story>, Filter?>() {
    override suspend fun run(params: Filter?): List<Story> {
        if (params == null) throw ParamsRequiredException()
        // Null entries from the repository are dropped.
        return storyRepository.getFilteredStories(
            activityId = params.activityId,
            feelingId = params.feelingId
        ).filterNotNull()
    }
}
