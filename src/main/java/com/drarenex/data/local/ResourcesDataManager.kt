/*
 * Builds the emotion, activity and feeling lists from three parallel resource arrays each: integer
 * ids, icon references and titles. Each getter runs on the default dispatcher, pairs entries by
 * index and then releases the typed array.
 */
package com.drarenex.data.local

import android.content.Context
import com.drarenex.data.R
import com.drarenex.domain.activity.Activity
import com.drarenex.domain.emotion.Emotion
import com.drarenex.domain.feeling.Feeling
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ResourcesDataManager @Inject constructor(val context: Context) {
    suspend fun getEmotions(): List<Emotion> =
        withContext(Dispatchers.Default) {
            context.resources.run {
                // A typed array is needed to read drawable references, and it must be recycled
                // once it has been read.
                val icons = obtainTypedArray(R.array.emotion_icons)
                val titles = getStringArray(R.array.emotion_titles)
                // The id array sets the length, and the other arrays are read at the same index,
                // so they need at least as many entries; an icon entry that is not a resource
                // reference yields -1.
                getIntArray(R.array.emotions).mapIndexed { index, id ->
                    Emotion(id, icons.getResourceId(index, -1), titles[index])
                }.also {
                    // This runs only after every icon id has been read, since the array cannot be
                    // used once recycled.
                    icons.recycle()
                }
            }
        }

    suspend fun getActivities(): List<Activity> =
        withContext(Dispatchers.Default) {
            context.resources.run {
                val icons = obtainTypedArray(R.array.activity_icons)
                val titles = getStringArray(R.array.activity_titles)
                // Pairs the activity arrays by index, the same way as getEmotions.
                getIntArray(R.array.activities).mapIndexed { index, id ->
                    Activity(id, icons.getResourceId(index, -1), titles[index])
                }.also {
                    icons.recycle()
                }
            }
        }

    suspend fun getFeelings(): List<Feeling> =
        withContext(Dispatchers.Default) {
            context.resources.run {
                val icons = obtainTypedArray(R.array.feeling_icons)
                val titles = getStringArray(R.array.feeling_titles)
                getIntArray(R.array.feelings).mapIndexed { index, id ->
                    Feeling(id, icons.getResourceId(index, -1), titles[index])
                }.also {
                    icons.recycle()
                }
            }
        }
}
