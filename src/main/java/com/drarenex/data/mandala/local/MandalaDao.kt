/*
 * Reads and writes the mandala list rows and their detail rows, which live in separate tables that
 * are each keyed by their own id.
 */
package com.drarenex.data.mandala.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MandalaDao {
    /**
     * With REPLACE, saving an entity whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMandala(mandala: MandalaEntity)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMandalas(mandalas: List<MandalaEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMandlaDetail(mandalaDetail: MandalaDetailEntity)

    @Query("SELECT * FROM mandala")
    suspend fun getMandalas(): List<MandalaEntity>

    @Query("SELECT * FROM mandala WHERE id = :id")
    suspend fun getMandalaById(id: Long): MandalaEntity?

    @Query("SELECT * FROM mandala_detail WHERE id = :id")
    suspend fun getMandlaDetailById(id: Long): MandalaDetailEntity?

    @Query("DELETE FROM mandala")
    suspend fun clearMotivations()

    /**
     * Together with clearMotivations, which empties the mandala table, this removes all local
     * mandala data.
     */
    @Query("DELETE FROM mandala_detail")
    suspend fun clearMotivationDetails()

}
