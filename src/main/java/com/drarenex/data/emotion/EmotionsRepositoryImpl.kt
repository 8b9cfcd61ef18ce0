/*
 * Serves the emotion list by delegating to the injected ResourcesDataManager, with no caching,
 * filtering or mapping of its own.
 */
package com.drarenex.data.emotion

import com.drarenex.data.local.ResourcesDataManager
import com.drarenex.domain.emotion.Emotion
import com.drarenex.domain.emotion.EmotionsRepository
import javax.inject.Inject

class EmotionsRepositoryImpl
@Inject constructor(
    private val resourcesDataManager: ResourcesDataManager
) : EmotionsRepository {

    override suspend fun getEmotions(): List<Emotion> {
        return resourcesDataManager.getEmotions()
    }
}
