package com.drarenex.android.main_screen.detail_story_screen.edit_detail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.detail_story_screen.adapter.QuestionDiffUtilCallback
import com.drarenex.android.util.doTextChange
import com.drarenex.android.util.inflate
import com.drarenex.domain.question.Question
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_detail_addtional_question.view.*

class EditAddtionalQuestionsAdapter(val textChange: (question: Question) -> Unit) : ListAdapter<Question, EditAddtionalQuestionsAdapter.Holder>(
        QuestionDiffUtilCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(parent.inflate(R.layout.item_edit_detail_addtional_question))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(getItem(position))

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var boundQuestion: Question? = null

        init {
            // The same Question object, with its answer updated, is passed to textChange. The
            // action runs later on another thread, so restored text is told apart by its value.
            containerView.questionEt.doTextChange(0, action = { text ->
                boundQuestion?.takeIf { it.answer.orEmpty() != text }?.let { question ->
                    question.answer = text
                    textChange.invoke(question)
                }
            })
        }

        // The bound Question is updated in place on every edit, so the list item keeps the latest
        // answer.
        fun bind(question: Question) {
            containerView.titleQuestion.text = question.text
            // The restored answer equals the bound one, so the listener does not report it as an
            // edit.
            boundQuestion = question
            containerView.questionEt.setText(question.answer)
        }

    }

}
