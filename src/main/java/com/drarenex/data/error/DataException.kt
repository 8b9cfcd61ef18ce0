/*
 * Wraps a failed request as a RuntimeException tagged HTTP, NETWORK or UNEXPECTED, built through
 * the companion factories. Only the HTTP factory keeps the response and converter, so only HTTP
 * exceptions can later yield parsed error data.
 */
package com.drarenex.data.error

import java.io.IOException
import retrofit2.Response

class DataException(
    message: String?,
    val url: String?,
    private val response: Response<*>?,
    val kind: Kind,
    val exception: Throwable?,
    private val converter: GsonResponseBodyConverter<ErrorData>?
) : RuntimeException(message, exception) {

    enum class Kind {
        HTTP,
        NETWORK,
        UNEXPECTED
    }

    companion object {
        fun httpError(url: String, response: Response<*>, converter: GsonResponseBodyConverter<ErrorData>?): DataException {
            // The status code and reason phrase are joined, so a 404 response with reason "Not
            // Found" gives "404 Not Found".
            val message = "${response.code()} ${response.message()}"
            return DataException(message, url, response, Kind.HTTP, null, converter)
        }

        fun networkError(exception: IOException): DataException {
            return DataException(exception.message, null, null, Kind.NETWORK, exception, null)
        }

        fun unexpectedError(exception: Throwable): DataException {
            return DataException(exception.message, null, null, Kind.UNEXPECTED, exception, null)
        }
    }

    /**
     * Returns null when there is no error body, when no converter was given, or when conversion
     * throws an IOException.
     */
    fun getErrorData(): ErrorData? {
        if (response?.errorBody() == null) {
            return null
        }
        var errorData: ErrorData? = null
        try {
            if (converter != null) {
                errorData = converter.convert(response!!.errorBody()!!)
            }
        } catch (exception: IOException) {
            // swallow the exception and return a null errorData
        }
        return errorData
    }
}
