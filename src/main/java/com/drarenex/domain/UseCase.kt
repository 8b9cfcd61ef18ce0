/*
 * Base for use cases: invoke runs run on the worker dispatcher and turns its outcome into a
 * DataState.
 */
package com.drarenex.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCase<T, P>(private val worker: CoroutineDispatcher = Dispatchers.IO) {

    suspend operator fun invoke(param: P? = null) : DataState<T> {
        return withContext(worker) {
            // Any Exception thrown by run is printed to stdout and returned as Error instead of
            // propagating.
            try {
                DataState.Success(run(param))
            } catch (e: Exception) {
                println("UseCaseError $e")
                DataState.Error(e)
            }
        }
    }

    protected abstract suspend fun run(param: P? = null): T
}
