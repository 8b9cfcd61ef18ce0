/*
 * Holds a story's fields as a serializable record, and the empty constructor starts with a zero
 * date and ids and empty text.
 */
package com.drarenex.domain.story.model

import com.drarenex.domain.media.Media
import com.drarenex.domain.question.Question
import java.io.Serializable

data class StorySave(
    var date: Long,
    var emotionId: Int,
    var activityId: Int,
    var feelingId: Int,
    var name: String,
    var description: String,
    var media: List<Media>,
    var cover: Media? = null,
    var question: Question? = null,
    var additionalQuestions: List<Question>? = null,
): Serializable {
    constructor(): this(0,0,0,0, "", "", listOf())
    fun isFilled(): Boolean{
        // Description, media, cover and questions are not checked, so a story without them still
        // passes.
        return date != 0L && emotionId != 0 && activityId !=0 && feelingId != 0 && name.isNotEmpty()
    }
}
