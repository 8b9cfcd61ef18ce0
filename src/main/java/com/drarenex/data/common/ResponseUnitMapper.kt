/*
 * Turns a nullable Retrofit response with no body into Unit, throwing when the response is null or
 * unsuccessful.
 */
package com.drarenex.data.common

import com.drarenex.data.mapper.Mapper
import retrofit2.HttpException
import retrofit2.Response

class ResponseUnitMapper : Mapper<Response<Unit>?, Unit>() {

    override suspend fun _map(i: Response<Unit>?) = when {

        i == null -> {
            throw Exception()
        }

        !i.isSuccessful -> {
            // A status outside the successful range becomes an HttpException that carries the
            // response.
            throw HttpException(i)
        }

        else -> Unit
    }

    /**
     * The reverse direction cannot rebuild a response, so it always yields null.
     */
    override suspend fun _mapReverse(i: Unit): Response<Unit>? = null
}
