/*
 * Sets the started flag on the mandala with the given id and saves that mandala.
 */
package com.drarenex.domain.mandala.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.mandala.MandalaRepository
import javax.inject.Inject

class UpdateMandalaProgress @Inject constructor(
    private val mandalaRepository: MandalaRepository
) : UseCase<Unit, UpdateMandalaProgress.Param>() {

    override suspend fun run(p: Param?) {
        // A null param, or an id with no stored mandala, saves nothing and returns quietly.
        p?.let {
            mandalaRepository.getMandalaById(it.id)
                ?.also { m ->
                    m.isStarted = p.isStarted
                    mandalaRepository.saveMandala(m)
                }
        }
    }

    class Param(val id: Long, val isStarted: Boolean)
}
