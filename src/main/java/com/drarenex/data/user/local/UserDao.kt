/*
 * Room queries that read, replace by id, and delete the locally stored user.
 */
package com.drarenex.data.user.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM user")
    suspend fun getUser(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUser(userEntity: UserEntity)

    @Query("Delete from user")
    suspend fun removeUser()
}
