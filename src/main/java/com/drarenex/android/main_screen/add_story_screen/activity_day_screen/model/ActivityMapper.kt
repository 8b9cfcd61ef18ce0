/*
 * Converts domain activities into ActivityModel items and marks as enabled any item whose id
 * equals activityId. When activityId is null, no item is enabled.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.activity.Activity
import javax.inject.Inject

class ActivityMapper @Inject constructor() : Mapper<List<Activity>, List<ActivityModel>>() {

    /**
     * Nothing in this class assigns it.
     */
    var activityId : Int? = null

    override suspend fun _map(i: List<Activity>) : List<ActivityModel> =
        i.map { act ->
            ActivityModel(
                act.id, act.image, act.title, activityId != null && activityId == act.id
            )
        }
}
