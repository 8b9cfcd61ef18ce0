/*
 * Declares the one suspending source that supplies the activity list.
 */
package com.drarenex.domain.activity

interface ActivitiesRepository {


    suspend fun getActivities(): List<Activity>
}
