/*
 * Serves the activity list from ResourcesDataManager rather than from the network or database.
 */
package com.drarenex.data.activity

import com.drarenex.data.local.ResourcesDataManager
import com.drarenex.domain.activity.ActivitiesRepository
import com.drarenex.domain.activity.Activity

import javax.inject.Inject

class ActivitiesRepositoryImpl @Inject constructor(private val resourcesDataManager: ResourcesDataManager) :
    ActivitiesRepository {

    /**
     * Passes the result and any exception straight through, with no caching here.
     */
    override suspend fun getActivities(): List<Activity> =
        resourcesDataManager.getActivities()


}
