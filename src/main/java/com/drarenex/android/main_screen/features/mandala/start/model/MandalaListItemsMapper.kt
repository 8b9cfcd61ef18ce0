/*
 * Turns domain mandalas into list rows: one header row first, then one row per mandala in input
 * order, each stamped with the current premium flag. Empty input yields only the header.
 */
package com.drarenex.android.main_screen.features.mandala.start.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.mandala.model.Mandala
import javax.inject.Inject

class MandalaListItemsMapper @Inject constructor(
    private val prefsManager: PrefsManager
): Mapper<List<Mandala>, List<Mandalatem>>() {

    override suspend fun _map(i: List<Mandala>): List<Mandalatem> {
        return arrayListOf<Mandalatem>(MandalaListHeaderItem()).apply {
            addAll(i.map { MandalaListItem(it.id, it.isStarted, prefsManager.isPremium(), it.image) } )
        }
    }
}
