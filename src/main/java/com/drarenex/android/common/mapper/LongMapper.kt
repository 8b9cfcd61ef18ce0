/*
 * Identity mapper that wraps Long data into State without changing the value.
 */
package com.drarenex.android.common.mapper

import javax.inject.Inject

class LongMapper @Inject constructor() : Mapper<Long, Long>() {
    override suspend fun _map(from: Long): Long = from
}
