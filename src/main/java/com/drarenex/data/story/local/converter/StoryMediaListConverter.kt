/*
 * Room type converter that stores a story's media list as a single Gson JSON string and reads it
 * back.
 */
package com.drarenex.data.story.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarenex.data.story.local.StoryMediaLocal

class StoryMediaListConverter {
    private val gson = Gson()

    @TypeConverter
    fun toMedia(value: String): List<StoryMediaLocal> = if (value.isNotEmpty()) gson.fromJson(
        value,
        object : TypeToken<List<StoryMediaLocal>>() {}.type
    ) else ArrayList()

    @TypeConverter
    fun fromMedia(value: List<StoryMediaLocal>): String {
        // The explicit TypeToken keeps the list's element type for Gson.
        return gson.toJson(value, object : TypeToken<List<StoryMediaLocal>>() {}.type)
    }
}
