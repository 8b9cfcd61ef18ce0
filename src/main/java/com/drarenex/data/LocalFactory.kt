/*
 * Builds the Room database file innersource-db with the migrations from version 1 to 2 and 2 to 3;
 * each call makes a new instance.
 */
package com.drarenex.data

import android.content.Context

import androidx.room.Room

import com.drarenex.data.local.db.AppDB

object LocalFactory {
    fun getDb(appContext: Context): AppDB {
        return Room.databaseBuilder(
            appContext,
            AppDB::class.java,
            "innersource-db"
        )
            .addMigrations(
                AppDB.MIGRATION_1_2,
                AppDB.MIGRATION_2_3
            )
            .build()
    }
}
