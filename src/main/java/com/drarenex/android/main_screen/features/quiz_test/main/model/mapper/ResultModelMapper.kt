/*
 * Converts a domain quiz result into a ResultModel for the quiz screen, using defaults wherever
 * the source lacks data.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.model.mapper

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.main_screen.features.quiz_test.main.model.ResultModel
import com.drarenex.domain.quiz.Quiz
import javax.inject.Inject

class ResultModelMapper @Inject constructor() : Mapper<Quiz.ResultData, ResultModel>() {
    /**
     * A null result gives an all-default ResultModel, which drops src.id too. A background number
     * with no matching Type id becomes BAD, so 5 maps to BAD. A missing image gives an empty URL.
     */
    override suspend fun _map(src: Quiz.ResultData) = src.result?.let { result ->
        ResultModel(
            src.id,
            result.text,
            result.actionText,
            ResultModel.Type.values().find { it.id == result.background } ?: ResultModel.Type.BAD,
            result.image?.contentUrl ?: ""
        )
    } ?: ResultModel()
}
