/*
 * Declares a suspending source that yields one QuestionData and takes no arguments.
 */
package com.drarenex.domain.question

interface QuestionRepository {

    suspend fun getQuestion(): QuestionData

}
