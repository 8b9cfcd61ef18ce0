/*
 * Room access to the motivation table. It writes one entity, replacing any row with the same date,
 * reads one by date (null when absent), and deletes every row.
 */
package com.drarenex.data.motivation.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MotivationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveStory(motivation: MotivationEntity)

    @Query("SELECT * FROM motivation WHERE date = :date")
    suspend fun getMotivationByDate(date: Long): MotivationEntity?

    @Query("DELETE FROM motivation")
    suspend fun clearMotivations()
}
