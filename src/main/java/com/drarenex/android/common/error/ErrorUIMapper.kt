/*
 * Turns any throwable into an ErrorUI: ErrorHandler first normalizes it to a DataException, then
 * its kind picks the texts. HTTP errors take their title, detail and violations from the parsed
 * error data, with fixed fallbacks; network and unexpected kinds get fixed wording.
 */
package com.drarenex.android.common.error

import com.drarenex.data.error.DataException
import com.drarenex.data.error.ErrorHandler

object ErrorUIMapper {
    fun map(error: Throwable): ErrorUI {
        val dataError = ErrorHandler.asDataException(error)
        return when (dataError.kind) {
            DataException.Kind.HTTP -> {
                val errorData = dataError.getErrorData()
                // Missing error data gives the same generic texts as the UNEXPECTED kind, and null
                // violations become an empty list.
                if (errorData != null)
                    ErrorUI(
                        errorData.title ?: "Unexpected error",
                        errorData.detail ?: "Unexpected error occurred",
                        errorData.violations?.map {
                            ErrorUI.Violation(
                                it.propertyPath,
                                it.message
                            )
                        } ?: emptyList())
                else
                    ErrorUI("Unexpected error","Unexpected error occurred")
            }
            DataException.Kind.NETWORK -> ErrorUI("Check connection", "Check your connection and retry")
            DataException.Kind.UNEXPECTED -> ErrorUI("Unexpected error", "Unexpected error occurred")
        }
    }
}
