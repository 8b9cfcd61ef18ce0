/*
 * Shows one quiz question as a RecyclerView list in which position 0 is always the question title
 * row and every later position is an answer row. getItemViewType picks the row type by position
 * alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item to
 * the type its holder expects. Answer clicks report the answer's index, which is the adapter
 * position minus one, through the selected callback, but only while isClickable is true. Items are
 * diffed by QuizTestMainDiffCallback.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.model.QuizTestListItem
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizAnswer
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizQuestionTitle
import com.drarenex.android.util.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_quiz_main_list_answer.view.*
import kotlinx.android.synthetic.main.item_quiz_main_list_question_title.view.*

class QuizTestMainAdapter(
    val selected: (position: Int) -> Unit
) : ListAdapter<QuizTestListItem,
        RecyclerView.ViewHolder>(
    QuizTestMainDiffCallback()
) {

    companion object {
        /**
         * View type ids; ANSWER is also the fallback in onCreateViewHolder for any type that is
         * not QUESTION_TITLE.
         */
        const val ANSWER = 1
        const val QUESTION_TITLE = 2
    }

    // Read when a click happens, not at bind time, so changing it takes effect on rows that are
    // already bound without rebinding them.
    var isClickable: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            QUESTION_TITLE -> HolderQuestionTitle(parent.inflate(R.layout.item_quiz_main_list_question_title))
            else -> HolderAnswer(parent.inflate(R.layout.item_quiz_main_list_answer))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Precondition: the submitted list holds a FeatureTestQuizQuestionTitle at index 0 and
        // FeatureTestQuizAnswer items at every other index; any other order makes these casts
        // throw ClassCastException.
        when(holder) {
            is HolderQuestionTitle -> holder.bind(getItem(position) as FeatureTestQuizQuestionTitle)
            is HolderAnswer -> holder.bind(getItem(position) as FeatureTestQuizAnswer)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the position, never on the item's class; for example, a title
        // plus three answers gives the types 2, 1, 1, 1.
        return when(position){
            0 -> QUESTION_TITLE
            else -> ANSWER
        }
    }


    inner class HolderQuestionTitle(override val containerView: View): RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(quizQuestionTitle: FeatureTestQuizQuestionTitle) {
            containerView.tvTitle.text = quizQuestionTitle.title
        }

    }


    inner class HolderAnswer(override val containerView: View): RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(quizAnswer: FeatureTestQuizAnswer) {
            containerView.itemAnswerList.setText(quizAnswer.title)
            // active is an observable property, so rebinding with an unchanged selection state
            // does not restart the color animation.
            containerView.itemAnswerList.active = quizAnswer.isSelected
            // adapterPosition is read inside the listener at click time; for example, tapping the
            // row at adapter position 3 reports answer index 2.
            containerView.itemAnswerList.setOnClickListener {
                if (isClickable) {
                    // the first row is the question title, so answers start at position 1
                    selected.invoke(adapterPosition-1)
                }
            }
        }

    }
}
