/*
 * Request body for quiz answers that copies only quiz id and answers from ResultData.
 */
package com.drarenex.data.quiz.remote

import com.drarenex.domain.quiz.Quiz

class ResultDataRequestBody(val quiz: Long, val answer: List<Int>) {
    constructor(resultData: Quiz.ResultData) : this(resultData.quiz, resultData.answer)
}
