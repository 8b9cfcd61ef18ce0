/*
 * Rebuilds the main Question from the id and text, and passes the additional questions list
 * through unchanged.
 */
package com.drarenex.android.main_screen.add_story_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.question.Question
import com.drarenex.domain.question.QuestionData

import javax.inject.Inject

class QuestionModelMapper @Inject constructor(): Mapper<QuestionData, QuestionModel>() {
    override suspend fun _map(i: QuestionData): QuestionModel =
        QuestionModel(Question(i.id, i.text), i.additionalQuestions)
}
