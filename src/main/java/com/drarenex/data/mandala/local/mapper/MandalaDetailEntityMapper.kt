/*
 * Converts between the stored mandala detail record and the domain MandalaDetail in both
 * directions, copying id, started flag, viewport size and layer list. A null input in either
 * direction yields null instead of failing.
 */
package com.drarenex.data.mandala.local.mapper

import com.drarenex.data.mandala.local.MandalaDetailEntity
import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.mandala.model.MandalaDetail
import javax.inject.Inject

class MandalaDetailEntityMapper @Inject constructor(
) : Mapper<MandalaDetailEntity?, MandalaDetail?>() {
    override suspend fun _map(i: MandalaDetailEntity?): MandalaDetail? =
        i?.let {
            // Arguments are positional, so their order must match the MandalaDetail constructor's
            // parameter order.
            MandalaDetail(
                it.id,
                it.isStarted,
                it.viewportWidth,
                it.viewportHeight,
                it.list
            )
        }

    override suspend fun _mapReverse(i: MandalaDetail?): MandalaDetailEntity? =
        i?.let {
            MandalaDetailEntity(
                id = it.id,
                isStarted = it.isStarted,
                viewportWidth = it.viewportWidth,
                viewportHeight = it.viewportHeight,
                list = it.list
            )
        }
}
