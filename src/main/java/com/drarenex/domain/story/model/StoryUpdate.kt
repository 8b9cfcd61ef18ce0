/*
 * Describes a partial edit of the story with the given id, where a null field means unchanged, and
 * isEdited reports whether any field was set.
 */
package com.drarenex.domain.story.model

import com.drarenex.domain.media.Media
import com.drarenex.domain.question.Question
import java.util.HashSet

data class StoryUpdate(
    val id: Long,
    var name: String? = null,
    var emotionId: Int? =null,
    var activityId: Int? =null,
    var feelingId: Int? =null,
    var description: String? =null,
    var media: List<Media>? = null,
    var cover: Media? = null,
    var questionAnswer: String? = null,
    var additionalQuestions: HashSet<Question>? = null,
    var isFavorite: Boolean? = null
) {
    /**
     * The id is ignored, so an update holding only an id is unedited.
     */
    fun isEdited(): Boolean {
        return name != null
                || emotionId != null
                || activityId != null
                || feelingId != null
                || description != null
                || media != null
                || cover != null
                || questionAnswer != null
                || isFavorite != null
                || additionalQuestions != null

    }
    fun addAdditionalQuestion(q: Question){
        // The set is created only on the first add, so additionalQuestions stays null, and counts
        // as unedited, until a question arrives.
        if(additionalQuestions == null){
            additionalQuestions = hashSetOf()
        }
        additionalQuestions?.add(q)
    }
}
