/*
 * The use cases need four operations: build, save, look up by date, and remove motivations.
 */
package com.drarenex.domain.motivation

interface MotivationRepository {
    suspend fun createMotivation(): Motivation
    suspend fun saveMotivation(motivation: Motivation)
    suspend fun getMotivation(date: Long): Motivation?
    suspend fun removeMotivations()
}
