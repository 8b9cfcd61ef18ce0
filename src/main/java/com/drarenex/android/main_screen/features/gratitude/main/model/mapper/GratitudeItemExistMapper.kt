/*
 * Maps a possibly null Gratitude to a Boolean that is true exactly when one is present.
 */
package com.drarenex.android.main_screen.features.gratitude.main.model.mapper

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

class GratitudeItemExistMapper @Inject constructor() :
    Mapper<Gratitude?, Boolean>() {

    override suspend fun _map(entity: Gratitude?): Boolean =
        entity != null
}
