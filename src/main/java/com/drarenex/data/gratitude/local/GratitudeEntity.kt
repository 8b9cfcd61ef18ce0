/*
 * Room row for the gratitude table, keyed by id and with an index on date for the date-based
 * queries.
 */
package com.drarenex.data.gratitude.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gratitude")
class GratitudeEntity(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(index = true)
    val date: Long,
    val list: List<String>
)
