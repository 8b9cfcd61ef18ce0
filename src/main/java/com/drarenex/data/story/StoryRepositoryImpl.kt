/*
 * Serves stories by splitting work between the local database's story DAO and the remote API, with
 * mapper objects converting in each direction. Local writes map domain stories with `invoke`, and
 * local reads map rows back with `reverse`. Remote calls build request bodies with the create and
 * update mappers, then convert responses with `reverse`. Deletion touches both sides, remote first
 * and then local. Lookups by activity, by feeling and the filtered list are answered only from the
 * local store.
 */
package com.drarenex.data.story

import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.local.db.AppDB
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.data.story.local.StoriesLocalMapper
import com.drarenex.data.story.local.StoryLocalMapper
import com.drarenex.data.story.remote.CreateStoryBodyMapper
import com.drarenex.data.story.remote.StoriesRemoteMapper
import com.drarenex.data.story.remote.StoryRemoteMapper
import com.drarenex.data.story.remote.UpdateStoryBodyMapper
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.story.model.Story
import com.drarenex.domain.story.model.StoryCount
import com.drarenex.domain.story.model.StorySave
import com.drarenex.domain.story.model.StoryUpdate
import javax.inject.Inject

class StoryRepositoryImpl @Inject constructor(
    private val appDB: AppDB,
    private val api: InnersourceRemoteApi,
    private val storyLocalMapper: StoryLocalMapper,
    private val storiesLocalMapper: StoriesLocalMapper,
    private val toCreateStoryBody: CreateStoryBodyMapper,
    private val toUpdateStoryBody: UpdateStoryBodyMapper,
    private val toStoryFromRemote: StoryRemoteMapper,
    private val toStoriesFromRemote: StoriesRemoteMapper,
    private val responseUnitMapper: ResponseUnitMapper
) : StoryRepository {

    override suspend fun saveStoryLocal(story: Story) {
        // The elvis `return` skips the save without error when the mapper yields null for this
        // story.
        appDB.storyDao().saveStory(storyLocalMapper.invoke(story) ?: return)
    }

    override suspend fun saveStoriesLocal(list: List<Story>) {
        appDB.storyDao().saveStories(storiesLocalMapper.invoke(list))
    }

    override suspend fun clearStories() {
        appDB.storyDao().clearStories()
    }

    override suspend fun getStoryByDate(date: Long): Story? {
        // The DAO may find no row for this date, so the result type stays nullable.
        return storyLocalMapper.reverse(appDB.storyDao().getStoryByDate(date))
    }

    override suspend fun getStoryById(id: Long): Story? {
        return storyLocalMapper.reverse(appDB.storyDao().getStory(id))
    }

    override suspend fun getFirstStory(): Story? {
        return storyLocalMapper.reverse(appDB.storyDao().getFirstStory())
    }

    override suspend fun getStories(userId: Long): List<Story> {
        // Every query value is sent as a string, so the author id is converted and pagination is
        // sent as the string "false".
        val body = mapOf(
            "author" to userId.toString(),
            "pagination" to false.toString()
        )
        return api.getStories(body).let { toStoriesFromRemote.reverse(it) }
    }

    override suspend fun createStory(story: StorySave): Story {
        return api.createStory(toCreateStoryBody(story)).let { toStoryFromRemote.reverse(it) }
    }

    override suspend fun updateStory(story: StoryUpdate): Story {
        return api.updateStory(story.id, toUpdateStoryBody(story)).let { toStoryFromRemote.reverse(it) }
    }

    override suspend fun deleteStory(id: Long) {
        // The local row is deleted only after the remote call and its response mapping return
        // without throwing.
        api.deleteStory(id).let { responseUnitMapper.invoke(it) }
        appDB.storyDao().deleteStoryById(id)
    }

    override suspend fun getStoriesCount(): StoryCount {
        // The API result is returned as is, with no mapper in between.
        return api.getStoriesCount()
    }

    override suspend fun getStoryActivities(): List<Int> {
        return appDB.storyDao().getStoryActivities()
    }

    override suspend fun getStoryFeelings(): List<Int> {
        return appDB.storyDao().getStoryFeelings()
    }

    /**
     * This overload returns only activity ids stored together with the given feeling, unlike the
     * parameterless version.
     */
    override suspend fun getStoryActivities(feelingId: Int): List<Int> {
        return appDB.storyDao().getStoryActivityByFeeling(feelingId)
    }

    override suspend fun getStoryFeelings(activityId: Int): List<Int> {
        return appDB.storyDao().getStoryFeelingByActivity(activityId)
    }

    // An id of -1 means that filter is not set
    override suspend fun getFilteredStories(activityId: Int, feelingId: Int): List<Story> {
        // Branch order matters, because the first branch claims the case where both ids are set.
        // For example, (3, -1) fails the first two checks and queries by activity 3 alone.
        return when {
            activityId != -1 && feelingId != -1 ->
                appDB.storyDao().getStoriesByFeelingActivityId(
                    feelingId,
                    activityId
                ).let { storiesLocalMapper.reverse(it) }
            activityId == -1 ->
                appDB.storyDao().getStoriesByFeelingId(feelingId).let { storiesLocalMapper.reverse(it) }
            feelingId == -1 ->
                appDB.storyDao().getStoriesByActivityId(activityId).let { storiesLocalMapper.reverse(it) }
            else -> emptyList()
        }
    }
}
