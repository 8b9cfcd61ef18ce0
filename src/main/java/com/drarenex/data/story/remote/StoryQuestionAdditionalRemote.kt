/*
 * Holds a full question with an optional answer, null by default.
 */
package com.drarenex.data.story.remote

import com.drarenex.domain.question.Question

class StoryQuestionAdditionalRemote(
        val question: Question,
        val answer: String?=null
)
