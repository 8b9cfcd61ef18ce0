/*
 * Room access for the gratitude table. Both inserts replace any row with the same id. Reads return
 * every row or the row for one date value, and deletes work by id or by date.
 */
package com.drarenex.data.gratitude.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GratitudeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGratitude(gratitude: GratitudeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveGratitudes(gratitudes: List<GratitudeEntity>)

    @Query("SELECT * FROM gratitude")
    suspend fun getGratitudes(): List<GratitudeEntity>

    /**
     * Returns null when no row has that date. Date is indexed but not unique, so if several rows
     * match, Room returns only the first one.
     */
    @Query("SELECT * FROM gratitude WHERE date=:date")
    suspend fun getGratitudeByDate(date: Long): GratitudeEntity?

    @Query("DELETE FROM gratitude WHERE id=:id")
    suspend fun deleteGratitudeById(id: Long)

    @Query("DELETE FROM gratitude WHERE date=:date")
    suspend fun deleteGratitudeByDate(date: Long)

    @Query("SELECT COUNT(id) FROM gratitude")
    suspend fun getGratitudesCount(): Long
}
