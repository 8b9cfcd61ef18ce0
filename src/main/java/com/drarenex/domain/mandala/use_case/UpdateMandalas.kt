/*
 * Creates a new mandala list and saves it every time; unlike GetMandalas it never checks for a
 * stored list first, and it returns nothing.
 */
package com.drarenex.domain.mandala.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.mandala.MandalaRepository
import javax.inject.Inject

class UpdateMandalas @Inject constructor(
    private val mandalaRepository: MandalaRepository
) : UseCase<Unit, Void>() {

    override suspend fun run(p: Void?) {
        mandalaRepository.createMandalas()
            .also {
                mandalaRepository.saveMandalas(it)
            }
    }
}
