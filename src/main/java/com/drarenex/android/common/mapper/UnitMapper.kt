/*
 * Identity mapper for Unit data, so the State only signals success or a mapped error.
 */
package com.drarenex.android.common.mapper

import javax.inject.Inject

class UnitMapper @Inject constructor() : Mapper<Unit, Unit>() {
    override suspend fun _map(from: Unit) = from
}
