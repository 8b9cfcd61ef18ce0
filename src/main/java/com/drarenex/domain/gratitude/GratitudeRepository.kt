/*
 * Declares suspending storage calls for gratitude entries: listing, counting, saving one or many,
 * creating, deleting by id and looking one up by a Long date.
 */
package com.drarenex.domain.gratitude

import com.drarenex.domain.gratitude.model.Gratitude

interface GratitudeRepository {
    suspend fun getGratitudes(): List<Gratitude>
    suspend fun saveGratitudes(gratitudes: List<Gratitude>)
    suspend fun saveGratitude(gratitude: Gratitude)
    /**
     * The result type is nullable, so callers must handle the case where no entry is returned for
     * that date.
     */
    suspend fun getGratitudeByDate(date: Long): Gratitude?
    suspend fun getGratitudesCount(): Long
    suspend fun createGratitudes(): List<Gratitude>
    suspend fun deleteGratitude(id: Long)
    suspend fun createGratitude(gratitude: Gratitude): Gratitude
}
