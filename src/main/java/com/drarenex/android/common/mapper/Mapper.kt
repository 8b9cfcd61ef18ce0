/*
 * Base for converting a domain DataState into a UI State: subclasses supply _map for success data,
 * while every error goes through ErrorUIMapper.
 */
package com.drarenex.android.common.mapper

import com.drarenex.android.State
import com.drarenex.android.common.error.ErrorUIMapper
import com.drarenex.domain.DataState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class Mapper<I, II>(
    private val jobDispatcher: CoroutineDispatcher = Dispatchers.Default
    ) {

    protected abstract suspend fun _map(from: I): II

    suspend operator fun invoke(from: DataState<I>): State<II>  {
        // The whole conversion, including _map and error mapping, runs on jobDispatcher, which is
        // Default unless a subclass passes another.
        return withContext(jobDispatcher) {
            when(from) {
                is DataState.Success -> State.Success(_map(from.data))
                is DataState.Error -> State.Error(ErrorUIMapper.map(from.error))
            }
        }
    }
}
