/*
 * Saves an edited mandala detail, copies its started flag onto the mandala with the same id, then
 * updates the detail record.
 */
package com.drarenex.domain.mandala.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.mandala.MandalaRepository
import com.drarenex.domain.mandala.model.Mandala
import com.drarenex.domain.mandala.model.MandalaDetail
import javax.inject.Inject

class SaveDetailMandala @Inject constructor(
    private val repository: MandalaRepository
) : UseCase<Unit, MandalaDetail>() {

    override suspend fun run(p: MandalaDetail?) {
        // A null detail does nothing; if no mandala has the detail's id, only the detail save and
        // update run.
        p?.let {
            repository.saveMandalaDetail(it)
            repository.getMandalaById(p.id)
                ?.also { m: Mandala ->
                    m.isStarted = p.isStarted
                    repository.saveMandala(m)
                }

            repository.updateMandalaDetail(p)
        }
    }
}
