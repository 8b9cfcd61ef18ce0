/*
 * Result of a use case: either the produced data or the caught exception.
 */
package com.drarenex.domain

sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val error: Exception) : DataState<Nothing>()

    fun data(): R? = (this as? Success<R>)?.data
}
