/*
 * Tells ListAdapter's DiffUtil whether two items are the same entry and whether that entry's
 * displayed content changed, handing both decisions to the items' own QuizTestListItem methods.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.model.QuizTestListItem

class QuizTestMainDiffCallback: DiffUtil.ItemCallback<QuizTestListItem>() {

    override fun areItemsTheSame(oldItem: QuizTestListItem, newItem: QuizTestListItem): Boolean {
        return oldItem.areSame(newItem)
    }

    override fun areContentsTheSame(oldItem: QuizTestListItem, newItem: QuizTestListItem): Boolean {
        return oldItem.areContentsSame(newItem)
    }

}
