/*
 * Connects the user domain to a local database and a remote API. Saving a user first removes the
 * stored one, and the stored id is read back by deleteUser, updateAvatar and updateUser. So
 * saveLocalUser must run before those calls, or they send -1 as the id. Remote replies are passed
 * through userRemoteMapper to yield a User, or through responseUnitMapper where the caller needs
 * no body.
 */
package com.drarenex.data.user

import com.drarenex.analytics.Analytics
import com.drarenex.data.common.EmptyBody
import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.local.db.AppDB
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.data.user.remote.ResetPassBody
import com.drarenex.data.user.remote.UpdateUserBody
import com.drarenex.data.user.remote.UpdateUserBodyMapper
import com.drarenex.data.user.remote.UserRemoteMapper
import com.drarenex.data.user.local.UserLocalMapper
import com.drarenex.domain.media.Media
import com.drarenex.domain.user.UserRepository
import com.drarenex.domain.user.model.CreateUserBody
import com.drarenex.domain.user.model.User
import com.drarenex.domain.user.model.UserUpdate

import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val appDB: AppDB,
    private val remoteApi: InnersourceRemoteApi,
    private val userBodyMapper: UpdateUserBodyMapper,
    private val userRemoteMapper: UserRemoteMapper,
    private val userLocalMapper: UserLocalMapper,
    private val responseUnitMapper: ResponseUnitMapper,
    private val analytics: Analytics
) : UserRepository {

    override suspend fun saveLocalUser(user: User) {
        // Clearing the stored user before saving means a later getLocalUser reads this user back.
        appDB.userDao().removeUser()
        appDB.userDao().saveUser(userLocalMapper(user))
        // Analytics is tagged with the same id that the later delete and update calls read back.
        analytics.setUserId(user.id.toString())
    }

    override suspend fun getLocalUser(): User? {
        return appDB.userDao().getUser()?.let { userLocalMapper.reverse(it) }
    }

    override suspend fun deleteLocalUser() {
        appDB.userDao().removeUser()
    }

    override suspend fun deleteUser() {
        // Falls back to -1 when no user is stored locally
        val userId = getLocalUser()?.id ?: -1L
        // With no stored user, the request still goes out with id -1 instead of failing before the
        // call.
        responseUnitMapper(remoteApi.deleteUser(userId))
    }

    override suspend fun logOutUser() {
        responseUnitMapper(remoteApi.logOut(EmptyBody()))
    }

    override suspend fun createUser(userBody: CreateUserBody): User {
        return userRemoteMapper(
            remoteApi.createUser(userBody)
        )
    }

    override suspend fun createMe(): User {
        return userRemoteMapper(
            remoteApi.createMe()
        )
    }

    override suspend fun updateAvatar(media: Media): User {
        // This is the same id lookup as in deleteUser, and only the avatar field is set in the
        // body.
        val userId = getLocalUser()?.id ?: -1L
        return userRemoteMapper(remoteApi.updateUser(
            userId,
            UpdateUserBody(
                avatar = media.id
            )
        ))
    }

    override suspend fun updateUser(userUpdate: UserUpdate): User {
        // userBodyMapper turns the domain update into the request body.
        val userId = getLocalUser()?.id ?: -1L
        return userRemoteMapper(
            remoteApi.updateUser(
                userId, userBodyMapper(userUpdate)
            )
        )
    }

    override suspend fun resetPass(email: String) {
        // The reset request carries only the email, so it needs no stored user.
        responseUnitMapper(
            remoteApi.resetPass(
                ResetPassBody(email)
            )
        )
    }
}
