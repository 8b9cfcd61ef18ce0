/*
 * Returns the stored mandala list, and seeds the repository with a newly created list when the
 * stored list is empty.
 */
package com.drarenex.domain.mandala.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.mandala.MandalaRepository
import com.drarenex.domain.mandala.model.Mandala
import javax.inject.Inject

class GetMandalas @Inject constructor(
    private val mandalaRepository: MandalaRepository
) : UseCase<List<Mandala>, Void>() {

    override suspend fun run(p: Void?): List<Mandala> {

        val mandalas = mandalaRepository.getMandalas()
        // Only an empty result leads to creation; otherwise nothing is saved.
        if (mandalas.isNotEmpty())
            return mandalas

        return mandalaRepository.createMandalas()
            .also {
                mandalaRepository.saveMandalas(it)
            }
    }
}
