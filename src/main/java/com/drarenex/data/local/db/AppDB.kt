/*
 * Declares the Room database that exposes one DAO per feature area and holds the schema migrations
 * up to version 3. Room's generated subclass implements each abstract DAO getter, and callers
 * reach the tables only through those DAOs.
 */
package com.drarenex.data.local.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.drarenex.data.discovery.local.DiscoveryDao
import com.drarenex.data.gratitude.local.GratitudeDao
import com.drarenex.data.mandala.local.MandalaDao
import com.drarenex.data.motivation.local.MotivationDao
import com.drarenex.data.payment_settings.PaymentSettingDao
import com.drarenex.data.story.local.StoryDao
import com.drarenex.data.user.local.UserDao

abstract class AppDB : RoomDatabase() {

    abstract fun motivationDao(): MotivationDao
    abstract fun storyDao(): StoryDao
    abstract fun gratitudeDao(): GratitudeDao
    abstract fun discoveryDao(): DiscoveryDao
    abstract fun mandalaDao(): MandalaDao
    abstract fun paymentSettingsDao(): PaymentSettingDao
    abstract fun userDao(): UserDao

    companion object {
        /**
         * Adds a nullable tagSuggestion column, so motivation rows that existed at version 1 read
         * back with NULL there. Room runs migrations only when they are passed to its builder, and
         * it chains them: a version 1 database runs MIGRATION_1_2 and then MIGRATION_2_3 to reach
         * 3.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE motivation  ADD COLUMN tagSuggestion TEXT")
            }
        }

        /**
         * Creates the tables for the features added at version 3, and each starts empty. Room
         * compares the migrated schema with the entity classes, so changing the fields of an
         * entity such as MandalaEntity needs a matching change here or a new migration.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE story  ADD COLUMN additionalQuestions TEXT")

                database.execSQL("CREATE TABLE gratitude (id BIGINT NOT NULL,date BIGINT NOT NULL, list TEXT NOT NULL, PRIMARY KEY(id))")
                database.execSQL("CREATE INDEX index_gratitude_date ON gratitude(date)")

                database.execSQL("CREATE TABLE discovery (id BIGINT NOT NULL,typedId INTEGER NOT NULL, title TEXT NOT NULL, subtitle TEXT NOT NULL, action TEXT NOT NULL, type INTEGER NOT NULL, mediaId INTEGER NOT NULL, mediaUrl TEXT NOT NULL, PRIMARY KEY(id))")

                database.execSQL("CREATE TABLE mandala (id BIGINT NOT NULL,isStarted INTEGER NOT NULL, image TEXT NOT NULL, PRIMARY KEY(id))")
                database.execSQL("CREATE TABLE mandala_detail (id BIGINT NOT NULL,isStarted INTEGER NOT NULL, viewportWidth FLOAT NOT NULL, viewportHeight FLOAT NOT NULL, list TEXT NOT NULL, PRIMARY KEY(id))")

                database.execSQL("CREATE TABLE payments_settings (id BIGINT NOT NULL,discovery TEXT NOT NULL, moreQuestions TEXT NOT NULL, PRIMARY KEY(id))")
            }
        }
    }
}
