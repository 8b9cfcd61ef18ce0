/*
 * Declares the suspending storage contract for stories: fetching, counting, saving locally,
 * creating, updating and deleting them, plus lists of activity and feeling ids.
 */
package com.drarenex.domain.story

import com.drarenex.domain.story.model.Story
import com.drarenex.domain.story.model.StoryCount
import com.drarenex.domain.story.model.StorySave
import com.drarenex.domain.story.model.StoryUpdate

interface StoryRepository {

    suspend fun getFirstStory(): Story?

    suspend fun clearStories()

    suspend fun getStoriesCount(): StoryCount

    /**
     * Returns null when no story has that date.
     */
    suspend fun getStoryByDate(date: Long): Story?

    suspend fun getStories(userId: Long): List<Story>

    /**
     * The local saves return nothing, while createStory and updateStory return the resulting
     * Story.
     */
    suspend fun saveStoriesLocal(list: List<Story>)

    suspend fun saveStoryLocal(story: Story)

    suspend fun getStoryById(id: Long): Story?

    suspend fun updateStory(story: StoryUpdate): Story

    suspend fun createStory(story: StorySave): Story

    suspend fun deleteStory(id: Long)

    suspend fun getStoryActivities(): List<Int>

    suspend fun getStoryFeelings(): List<Int>

    /**
     * Overload of the no-argument getStoryActivities that takes a feeling id.
     */
    suspend fun getStoryActivities(feelingId: Int): List<Int>

    suspend fun getStoryFeelings(activityId: Int): List<Int>

    /**
     * Takes one activity id and one feeling id, the same pair that Filter holds.
     */
    suspend fun getFilteredStories(
        activityId: Int,
        feelingId: Int
    ): List<Story>
}
