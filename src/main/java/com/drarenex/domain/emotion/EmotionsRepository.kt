/*
 * Declares one suspending call that returns the whole list of emotions.
 */
package com.drarenex.domain.emotion

interface EmotionsRepository {
    suspend fun getEmotions(): List<Emotion>
}
