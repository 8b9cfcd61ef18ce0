/*
 * Shows a list of strings in a RecyclerView, with one inflated row per string whose text view gets
 * that string. The adapter keeps its own list; setItems replaces it entirely and redraws every
 * row.
 */
package com.drarenex.android.main_screen.features.quiz_test.start.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.util.inflate
import com.drarenex.android.widget.is_textview.ISTextView
import kotlinx.android.extensions.LayoutContainer

class InfoListAdapter : RecyclerView.Adapter<InfoListAdapter.Holder>() {
    private val list = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(parent.inflate(R.layout.item_feature_quiz_info_list_item))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * The given items are copied into the adapter's list, so later changes to the caller's list
     * show up only after another setItems call.
     */
    fun setItems(list: List<String>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(text: String) {
            containerView.findViewById<ISTextView>(R.id.tvText).text = text
        }
    }

}
