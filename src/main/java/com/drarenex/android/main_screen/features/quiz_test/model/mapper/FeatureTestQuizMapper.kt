package com.drarenex.android.main_screen.features.quiz_test.model.mapper

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuiz
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizAnswer
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizData
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizInfo
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizQuestion
import com.drarenex.domain.quiz.Quiz
import javax.inject.Inject

class FeatureTestQuizMapper @Inject constructor() :
    Mapper<Quiz, FeatureTestQuiz>() {

    /**
     * Only the first two answer groups are read: index 0 fills leftAnswers and index 1 fills
     * rightAnswers. Any further groups are dropped, and a missing group yields an empty list
     * rather than null.
     */
    override suspend fun _map(item: Quiz): FeatureTestQuiz {
        // A quiz without an image gets an empty string for image, so consumers never receive null
        // there.
        return FeatureTestQuiz(
            id = item.id,
            info = FeatureTestQuizInfo(
                title = item.info.title,
                subtitle = item.info.subtitle,
                description = item.info.description,
                hint = item.info.list.description,
                variants = item.info.list.items.map { it.text },
                image = item.info.image?.contentUrl ?: "",
            ),
            data = FeatureTestQuizData(
                questions = item.questions.map { question ->
                    FeatureTestQuizQuestion(
                        text = question.text,
                        leftAnswers = question.answerGroups.getOrNull(0)?.answers?.map {
                            // Each answer's id is its question's text, so all answers of one
                            // question share the same id.
                            FeatureTestQuizAnswer(
                                id = question.text,
                                text = it.text,
                                weight = it.weight,
                            )
                        } ?: emptyList(),
                        rightAnswers = question.answerGroups.getOrNull(1)?.answers?.map {
                            FeatureTestQuizAnswer(
                                id = question.text,
                                text = it.text,
                                weight = it.weight,
                            )
                        } ?: emptyList(),
                    )
                },
            ),
        )
    }
}
