/*
 * Base for two-way converters: subclasses implement _map and _mapReverse, and callers use invoke
 * and reverse. These run the conversion on the given dispatcher, which is Dispatchers.Default
 * unless another is passed.
 */
package com.drarenex.data.mapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class Mapper<I, II>(
    private val jobDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(i: I): II = withContext(jobDispatcher) { _map(i) }
    suspend fun reverse(i: II): I = withContext(jobDispatcher) { _mapReverse(i) }

    protected abstract suspend fun _map(i: I): II
    protected abstract suspend fun _mapReverse(i: II): I
}
