/*
 * Room data access for the discovery table: a bulk insert, a read of all rows, and a delete of all
 * rows.
 */
package com.drarenex.data.discovery.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DiscoveryDao {

    /**
     * A row whose id already exists is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveDiscoveries(discoveryEntity: List<DiscoveryEntity>)

    @Query("SELECT * FROM discovery")
    suspend fun getDiscoveries(): List<DiscoveryEntity>

    @Query("DELETE FROM discovery")
    suspend fun clearDiscoveries()

}
