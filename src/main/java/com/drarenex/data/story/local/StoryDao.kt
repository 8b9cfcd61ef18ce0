/*
 * Provides Room access to the story table. It looks up single rows by id or date, lists distinct
 * feeling and activity ids for filtering, and returns stories matching one or both ids. It also
 * inserts stories and deletes them. Every method is suspend, so it must be called from a
 * coroutine.
 */
package com.drarenex.data.story.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StoryDao {
    @Query("SELECT * FROM story WHERE id = :id")
    suspend fun getStory(id: Long): StoryEntity?

    @Query("SELECT * FROM story WHERE date = :date")
    suspend fun getStoryByDate(date: Long): StoryEntity?

    @Query("SELECT DISTINCT feelingId FROM story")
    suspend fun getStoryFeelings(): List<Int>

    @Query("SELECT DISTINCT activityId FROM story")
    suspend fun getStoryActivities(): List<Int>

    @Query("SELECT * FROM story WHERE feelingId = :feelingId")
    suspend fun getStoriesByFeelingId(feelingId: Int): List<StoryEntity>

    @Query("SELECT * FROM story WHERE activityId = :activityId")
    suspend fun getStoriesByActivityId(activityId: Int): List<StoryEntity>

    /**
     * Both conditions must match; Room binds the parameters by name, so their order in the
     * signature does not matter.
     */
    @Query("SELECT * FROM story WHERE activityId = :activityId AND feelingId = :feelingId")
    suspend fun getStoriesByFeelingActivityId(
        feelingId: Int,
        activityId: Int,
    ): List<StoryEntity>

    /**
     * Without ORDER BY, SQLite picks which row comes back; the result is null when the table is
     * empty.
     */
    @Query("SELECT * FROM story LIMIT 1")
    suspend fun getFirstStory(): StoryEntity?

    @Query("SELECT DISTINCT feelingId FROM story WHERE activityId = :activityId")
    suspend fun getStoryFeelingByActivity(activityId: Int): List<Int>

    @Query("SELECT DISTINCT activityId FROM story WHERE feelingId = :feelingId")
    suspend fun getStoryActivityByFeeling(feelingId: Int): List<Int>

    /**
     * REPLACE removes any row with the same id before inserting, so saving a story again
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveStories(stories: List<StoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveStory(story: StoryEntity)

    @Query("DELETE FROM story")
    suspend fun clearStories()

    @Query("DELETE FROM story WHERE id = :id")
    suspend fun deleteStoryById(id: Long)
}
