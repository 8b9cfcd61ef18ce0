/*
 * Reads the stored discoveries without creating new ones; params is ignored, so callers can pass
 * null.
 */
package com.drarenex.domain.discovery.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.discovery.Discovery
import com.drarenex.domain.discovery.DiscoveryRepository
import javax.inject.Inject

class GetDiscoveries @Inject constructor(
    private val discoveryRepository: DiscoveryRepository,
) : UseCase<List<Discovery>, Void?>() {

    override suspend fun run(params: Void?): List<Discovery> {
        // Never calls createDiscoveries, so it returns only what was last saved.
        return discoveryRepository.getDiscoveries()
    }
}
