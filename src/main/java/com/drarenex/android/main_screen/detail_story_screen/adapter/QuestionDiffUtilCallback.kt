/*
 * DiffUtil matches questions by id and treats a question as changed when its text or its answer
 * differs. Editing only the answer therefore rebinds the existing row instead of leaving it stale.
 */
package com.drarenex.android.main_screen.detail_story_screen.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.domain.question.Question

class QuestionDiffUtilCallback : DiffUtil.ItemCallback<Question>() {

    override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean {
        // Question.equals ignores the answer, so it is compared here as well.
        return oldItem.text == newItem.text && oldItem.answer == newItem.answer
    }
}
