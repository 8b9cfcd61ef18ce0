package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.activity.ActivitiesRepository
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.FilterItem
import com.drarenex.domain.story.model.FilterItemData
import javax.inject.Inject

class GetStoryActivities @Inject constructor(
    private val storyRepository: StoryRepository,
    private val activitiesRepository: ActivitiesRepository
) : UseCase<FilterItemData, Int?>() {
    override suspend fun run(params: Int?): FilterItemData {
        // The count is only known when filtering by a given id
        var count: Long? = null
        val activityIds = (if(params != null){
            storyRepository.getStoryActivities(params).also {
                // The ids come back distinct, so the count is taken from the stories with that
                // feeling: one per story.
                count = storyRepository.getFilteredStories(activityId = -1, feelingId = params).size.toLong()
            }
        } else storyRepository.getStoryActivities()).distinct()
        return FilterItemData(
            list = activitiesRepository.getActivities().map {
                FilterItem(
                    id = it.id,
                    image = it.image,
                    canSelect = it.id in activityIds
                )
            },
            count = count
        )
    }
}
