/*
 * Declares suspending user operations: get, save and delete of a local user, plus create, update,
 * delete, avatar change, password reset by email and log out. Only getLocalUser may yield null;
 * the create, update and avatar calls each return a User.
 */
package com.drarenex.domain.user

import com.drarenex.domain.media.Media
import com.drarenex.domain.user.model.CreateUserBody
import com.drarenex.domain.user.model.User
import com.drarenex.domain.user.model.UserUpdate

interface UserRepository {
    suspend fun getLocalUser(): User?
    suspend fun createUser(userBody: CreateUserBody): User
    suspend fun createMe(): User
    suspend fun updateUser(userUpdate: UserUpdate): User
    suspend fun deleteLocalUser()
    suspend fun saveLocalUser(user: User)
    suspend fun deleteUser()
    suspend fun updateAvatar(media: Media): User
    suspend fun resetPass(email: String)
    suspend fun logOutUser()
}
