package com.drarenex.domain.story.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.feeling.FeelingsRepository
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.FilterItem
import com.drarenex.domain.story.model.FilterItemData
import javax.inject.Inject

class GetStoryFeelings @Inject constructor(
    private val storyRepository: StoryRepository,
    private val feelingsRepository: FeelingsRepository
) : UseCase<FilterItemData, Int?>() {

    override suspend fun run(params: Int?): FilterItemData {
        val items = mutableListOf<FilterItem>()
        var count: Long? = null

        // With an activity id, count is the number of stories with that activity; otherwise
        // count stays null.
        val ids = if (params != null) {
            val storyFeelings = storyRepository.getStoryFeelings(params)
            count = storyRepository.getFilteredStories(activityId = params, feelingId = -1).size.toLong()
            storyFeelings
        } else {
            storyRepository.getStoryFeelings()
        }.distinct()

        // Every known feeling yields one item; canSelect flags those among the collected ids.
        feelingsRepository.getFeelings().mapTo(items, { feeling ->
            FilterItem(
                id = feeling.id,
                image = feeling.image,
                canSelect = ids.contains(feeling.id),
            )
        })
        return FilterItemData(
            list = items,
            count = count,
        )
    }
}
