/*
 * Use case that ignores its params argument and returns the activities repository's list
 * unchanged.
 */
package com.drarenex.domain.activity

import com.drarenex.domain.UseCase
import javax.inject.Inject

class GetActivities @Inject constructor(
    private val activitiesRepository: ActivitiesRepository,
) : UseCase<List<Activity>, Void?>() {

    override suspend fun run(params: Void?) = activitiesRepository.getActivities()
}
