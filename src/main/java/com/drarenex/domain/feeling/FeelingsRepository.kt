/*
 * Declares one suspending call that returns the whole list of feelings.
 */
package com.drarenex.domain.feeling

interface FeelingsRepository {
    suspend fun getFeelings(): List<Feeling>
}
