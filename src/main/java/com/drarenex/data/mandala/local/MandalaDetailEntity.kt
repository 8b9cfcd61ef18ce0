/*
 * Row of mandala_detail as MIGRATION_2_3 creates it: isStarted is stored as INTEGER, the viewport
 * sizes as FLOAT and the layer list as TEXT.
 */
package com.drarenex.data.mandala.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.drarenex.domain.mandala.model.MandalaDetail

@Entity(tableName = "mandala_detail")
class MandalaDetailEntity(
    @PrimaryKey val id: Long,
    val isStarted: Boolean,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val list: List<MandalaDetail.Layer>
)
