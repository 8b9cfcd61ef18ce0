/*
 * Refreshes the stored discoveries by creating a new list, replacing the stored copy with it, and
 * then reading the stored list back.
 */
package com.drarenex.domain.discovery.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.discovery.Discovery
import com.drarenex.domain.discovery.DiscoveryRepository
import javax.inject.Inject

class CreateDiscoveries @Inject constructor(
    private val discoveryRepository: DiscoveryRepository,
) : UseCase<List<Discovery>, Void?>() {

    override suspend fun run(params: Void?): List<Discovery> {

        // If this throws, the clear below never runs and the stored discoveries stay as they were.
        val discoveries = discoveryRepository.createDiscoveries()

        // If save fails after this clear, the store is left empty.
        discoveryRepository.clearDiscoveries()

        discoveryRepository.saveDiscoveries(discoveries)

        // The result is read back from the store, not the list created above.
        return discoveryRepository.getDiscoveries()
    }
}
