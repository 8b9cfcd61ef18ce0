/*
 * Turns a domain Quiz into the FeatureTestQuiz model used by the quiz test feature. The quiz info
 * is flattened into FeatureTestQuizInfo, and each question becomes a FeatureTestQuizQuestion whose
 * answers are split into agree and disagree lists. Question order and answer order follow the
 * source lists.
 */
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
     * Only the first two answer groups are read: index 0 fills agreeAnswers and index 1 fills
     * disagreeAnswers. Any further groups are dropped, and a missing group yields an empty list
     * rather than null.
     */
    override suspend fun _map(item: Quiz): FeatureTestQuiz {
        // A null image becomes an empty string, so FeatureTestQuizInfo.image is never null. The
        // info list keeps its description as listTitle, and each of its items is reduced to its
        // text.
        return FeatureTestQuiz(
            id = item.id,
            info = FeatureTestQuizInfo(
                title = item.info.title,
                subtitle = item.info.subtitle,
                description = item.info.description,
                listTitle = item.info.list.description,
                list = item.info.list.items.map { it.text },
                image = item.info.image?.contentUrl ?: "",
            ),
            data = FeatureTestQuizData(
                list = item.questions.map { question ->
                    FeatureTestQuizQuestion(
                        title = question.text,
                        agreeAnswers = question.answerGroups.getOrNull(0)?.answers?.map {
                            // Each answer's questionText is its question's text, so all answers of
                            // one question share it.
                            FeatureTestQuizAnswer(
                                questionText = question.text,
                                title = it.text,
                                weight = it.weight,
                            )
                        } ?: emptyList(),
                        disagreeAnswers = question.answerGroups.getOrNull(1)?.answers?.map {
                            // Disagree answers are built the same way as agree answers. For
                            // example, answer groups [[A, B], [C]] give agree answers A and B and
                            // disagree answer C, and each answer keeps its own weight.
                            FeatureTestQuizAnswer(
                                questionText = question.text,
                                title = it.text,
                                weight = it.weight,
                            )
                        } ?: emptyList(),
                    )
                },
            ),
        )
    }
}
