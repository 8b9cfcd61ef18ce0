/*
 * Lets Room store a list of MandalaDetail.Layer as Gson JSON text and rebuild it on read. A null
 * column or a JSON null yields an empty list.
 */
package com.drarenex.data.mandala.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarenex.domain.mandala.model.MandalaDetail

class LayerConverter {
    private val gson = Gson()

    @TypeConverter
    fun toLayerList(s: String?): List<MandalaDetail.Layer> {
        if (null == s) {
            return emptyList()
        }
        // The TypeToken keeps the Layer element type, so Gson builds Layer objects and not generic
        // maps.
        val type = object : TypeToken<List<MandalaDetail.Layer>>() {

        }.type
        return gson.fromJson(s, type) ?: emptyList()

    }

    @TypeConverter
    fun fromStringList(list: List<MandalaDetail.Layer>): String {
        return gson.toJson(list)
    }
}
