/*
 * Room type converter that stores the nullable list of additional questions as Gson JSON.
 */
package com.drarenex.data.story.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarenex.data.story.local.StoryQuestionAdditionalLocal

class StoryQuestionAdditionalLocalConverter {
    private val gson = Gson()

    @TypeConverter
    fun toQuestions(value: String?): List<StoryQuestionAdditionalLocal>? = if (!value.isNullOrEmpty()) gson.fromJson(
        value,
        object : TypeToken<List<StoryQuestionAdditionalLocal>>() {}.type
    ) else null

    @TypeConverter
    fun fromQuestions(value: List<StoryQuestionAdditionalLocal>?): String? {
        // The TypeToken gives Gson the generic element type.
        return gson.toJson(value, object : TypeToken<List<StoryQuestionAdditionalLocal>>() {}.type)
    }
}
