/*
 * Models a quiz as display info plus questions, each split into groups of weighted answers.
 * ResultData carries a quiz id and a list of integers to QuizRepository.getResult, which returns a
 * ResultData whose optional result holds text and image.
 */
package com.drarenex.domain.quiz

import com.drarenex.domain.media.Media

data class Quiz(
    val id: Long,
    val info: Info,
    val questions: List<Question>
) {

    data class Info(
        val title: String,
        val description: String,
        val subtitle: String,
        val list: InfoList,
        val image: Media?
    )

    data class InfoList(
        val description: String,
        val items: List<InfoListItem>
    )

    data class InfoListItem(
        val text: String
    )

    /**
     * Inside Quiz, the plain name Question means this nested class, not
     * com.drarenex.domain.question.Question.
     */
    data class Question(
        val text: String,
        val answerGroups: List<AnswerGroup>
    )

    data class AnswerGroup(
        val text: String,
        val answers: List<Answer>
    )

    data class Answer(
        val text: String,
        val weight: Int
    )

    /**
     * id defaults to 0 and result to null, so a request can be built from quiz and answer alone.
     */
    data class ResultData(
        val id: Long = 0,
        val quiz: Long,
        val answer: List<Int>,
        val result: Result? = null
    )

    data class Result(
        val text: String,
        val actionText: String,
        val background: Int,
        val image: Media?
    )

}
