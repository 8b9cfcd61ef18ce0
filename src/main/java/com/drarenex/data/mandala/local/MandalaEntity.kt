/*
 * Row of the mandala table, with an id key, a started flag stored as INTEGER and an image string.
 */
package com.drarenex.data.mandala.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mandala")
class MandalaEntity(
    @PrimaryKey val id: Long,
    val isStarted: Boolean,
    val image: String
)
