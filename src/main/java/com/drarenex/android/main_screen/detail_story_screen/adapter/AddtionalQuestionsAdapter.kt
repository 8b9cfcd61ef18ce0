/*
 * Shows a list of Question items, one row per question, each row showing the question's text and
 * answer in two ISTextViews. ListAdapter diffs each submitted list with QuestionDiffUtilCallback,
 * so only changed rows are rebound.
 */
package com.drarenex.android.main_screen.detail_story_screen.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.util.inflate
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.domain.question.Question
import kotlinx.android.extensions.LayoutContainer

class AddtionalQuestionsAdapter :
    ListAdapter<Question, AddtionalQuestionsAdapter.Holder>(QuestionDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The inflated row becomes the holder's containerView, from which bind later looks up its
        // views.
        val root = parent.inflate(R.layout.item_detail_addtional_question)
        return Holder(root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Both views are found by id on every bind rather than cached, so
         * item_detail_addtional_question must contain titleQuestion and questionAnswerTv.
         */
        fun bind(question: Question) {
            containerView.findViewById<ISTextView>(R.id.titleQuestion).text = question.text
            containerView.findViewById<ISTextView>(R.id.questionAnswerTv).text = question.answer
        }
    }
}
