/*
 * Uploads a push-notification token by wrapping it in a TokenSaveBody, posting it through the
 * remote API, and passing the response to ResponseUnitMapper.
 */
package com.drarenex.data.fcm

import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.token.TokenRepository

import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val api: InnersourceRemoteApi,
    private val responseUnitMapper: ResponseUnitMapper,
) : TokenRepository {
    override suspend fun sendToken(token: String) {
        // Only the token is set here, so the body's platform field always keeps its default of 1.
        responseUnitMapper(api.sendToken(TokenSaveBody(token)))
    }
}
