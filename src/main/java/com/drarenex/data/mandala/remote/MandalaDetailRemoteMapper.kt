/*
 * Converts network mandala details to the domain form and back, moving viewport size and layers
 * from the nested Details to top-level fields. Layer colours are strings in the network form and
 * integers in the domain. Forward parses them with Color.parseColor, and reverse formats them as
 * six-digit hex.
 */
package com.drarenex.data.mandala.remote

import android.graphics.Color
import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.mandala.model.MandalaDetail
import javax.inject.Inject

class MandalaDetailRemoteMapper @Inject constructor(
) : Mapper<MandalaDetailRemote, MandalaDetail>() {
    override suspend fun _map(i: MandalaDetailRemote): MandalaDetail =
        MandalaDetail(
            i.id,
            i.isStarted,
            i.details.viewportWidth,
            i.details.viewportHeight,
            i.details.list.map {
                MandalaDetail.Layer(
                    it.id,
                    it.data,
                    Color.parseColor(it.color),
                    Color.parseColor(it.originalColor),
                    it.strokeWidth,
                    Color.parseColor(it.strokeColor)
                )
            }
        )

    override suspend fun _mapReverse(i: MandalaDetail): MandalaDetailRemote =
        MandalaDetailRemote(
            i.id,
            i.isStarted,
            MandalaDetailRemote.Details(
                i.viewportWidth,
                i.viewportHeight,
                i.list.map {
                    MandalaDetailRemote.Layer(
                        it.id,
                        it.data,
                        String.format("#%06X", 0xFFFFFF and it.color),
                        String.format("#%06X", 0xFFFFFF and it.originalColor),
                        it.strokeWidth,
                        String.format("#%06X", 0xFFFFFF and it.strokeColor),
                    )
                }
            )
        )
}
