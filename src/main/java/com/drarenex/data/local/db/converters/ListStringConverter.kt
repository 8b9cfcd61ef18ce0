/*
 * Lets Room store List<String> columns as Gson JSON text. A null column or a JSON null reads back
 * as an empty list.
 */
package com.drarenex.data.local.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListStringConverter {
    private val gson = Gson()

    @TypeConverter
    fun toStringList(s: String?): List<String> {
        if (null == s) {
            return emptyList()
        }
        // The TypeToken subclass carries the generic element type that Gson needs.
        val type = object : TypeToken<List<String>>() {

        }.type
        return gson.fromJson(s, type) ?: emptyList()

    }

    @TypeConverter
    fun fromStringList(list: List<String>): String {
        return gson.toJson(list)
    }
}
