/*
 * Lets Room store a Date as its epoch-millisecond Long and read it back, and a null value stays
 * null in both directions.
 */
package com.drarenex.data.local.db.converters

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
