/*
 * Pairs a question id with its answer text.
 */
package com.drarenex.data.story.remote

class StoryQuestionAdditionalAnswerRemote(
        val question: Long,
        val answer: String
)
