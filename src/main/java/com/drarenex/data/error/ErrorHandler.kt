/*
 * Maps any Throwable to a DataException. HTTP errors that carry a response become HTTP kind and
 * share one lazily built Gson converter for the error body; IOExceptions become NETWORK, and
 * everything else becomes UNEXPECTED.
 */
package com.drarenex.data.error

import com.google.gson.Gson
import java.io.IOException
import retrofit2.HttpException

object ErrorHandler {
    private val converter: GsonResponseBodyConverter<ErrorData> by lazy {
        val gson = Gson()
        val adapter = gson.getAdapter(ErrorData::class.java)
        GsonResponseBodyConverter<ErrorData>(gson, adapter)
    }

    fun asDataException(error: Throwable): DataException {
        return when {
            error is HttpException -> {
                // An HttpException without a response falls back to UNEXPECTED.
                error.response()?.let { response ->
                    var url = response.raw().request.url.toString()
                    return DataException.httpError(url, response, converter)
                } ?: DataException.unexpectedError(error)
            }
            error is IOException -> DataException.networkError(error)
            else -> DataException.unexpectedError(error)
        }
    }
}
