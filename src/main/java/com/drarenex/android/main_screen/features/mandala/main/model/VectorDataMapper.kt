/*
 * Converts a MandalaDetail from the domain layer into the VectorData that the vector view draws.
 * It passes the started flag and the viewport size through unchanged and wraps every entry of the
 * list in a Layer.
 */
package com.drarenex.android.main_screen.features.mandala.main.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.main_screen.features.mandala.view.vector.Layer
import com.drarenex.android.main_screen.features.mandala.view.vector.VectorData
import com.drarenex.domain.mandala.model.MandalaDetail

import javax.inject.Inject

class VectorDataMapper @Inject constructor() : Mapper<MandalaDetail, VectorData>() {

    override suspend fun _map(i: MandalaDetail): VectorData {
        return i.run {
            // Layer ids are list positions, so they run from 0 in list order.
            VectorData(isStarted, viewportWidth, viewportHeight, list.mapIndexed { id, layer -> Layer(id, layer) })
        }
    }
}
