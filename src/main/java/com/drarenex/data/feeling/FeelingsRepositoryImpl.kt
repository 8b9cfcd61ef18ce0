/*
 * Gives the domain layer its list of feelings, read through the local ResourcesDataManager rather
 * than the remote API.
 */
package com.drarenex.data.feeling

import com.drarenex.data.local.ResourcesDataManager
import com.drarenex.domain.feeling.Feeling
import com.drarenex.domain.feeling.FeelingsRepository

import javax.inject.Inject

class FeelingsRepositoryImpl @Inject constructor(
    private val resourcesDataManager: ResourcesDataManager,
) : FeelingsRepository {
    override suspend fun getFeelings(): List<Feeling> {
        return resourcesDataManager.getFeelings()
    }
}
