/*
 * A locally stored question paired with its answer, which may be null.
 */
package com.drarenex.data.story.local

class StoryQuestionAdditionalLocal(
    val questionLocal: StoryQuestionLocal,
    val answer: String?
)
