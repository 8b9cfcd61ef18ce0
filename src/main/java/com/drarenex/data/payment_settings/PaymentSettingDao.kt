/*
 * Room access to the payment settings table, with one write and one read of a single row.
 */
package com.drarenex.data.payment_settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PaymentSettingDao {

    /**
     * REPLACE overwrites any row with the same primary key, so saves reusing one id keep only the
     * latest settings.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSettings(story: PaymentSettingsEntity?)

    /**
     * Returns null while the table is empty.
     */
    @Query("select * from payments_settings limit 1")
    suspend fun getSettings(): PaymentSettingsEntity?
}
