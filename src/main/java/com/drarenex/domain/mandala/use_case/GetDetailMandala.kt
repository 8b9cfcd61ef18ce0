/*
 * Returns the stored detail for a mandala id, or creates, saves and returns a new one when none is
 * stored.
 */
package com.drarenex.domain.mandala.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.mandala.MandalaRepository
import com.drarenex.domain.mandala.model.MandalaDetail
import javax.inject.Inject

class GetDetailMandala @Inject constructor(
        private val mandalaRepository: MandalaRepository
) : UseCase<MandalaDetail, Long>() {

    override suspend fun run(p: Long?): MandalaDetail {
        // A null id throws ParamsRequiredException, and the save runs only when a new detail was
        // created.
        p?.let { id ->
            return mandalaRepository.getMandalaDetail(id)
                    ?: mandalaRepository.createMandalaDetail(id)
                            .also { mandalaRepository.saveMandalaDetail(it) }
        } ?: throw ParamsRequiredException()
    }
}
