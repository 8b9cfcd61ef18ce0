/*
 * Shows a list of integers as rows of a scroll-wheel picker. Values outside the min–max range are
 * drawn as blank rows, so padding entries can sit above and below the real values. Binding reads
 * min and max, so the owner must set them before it submits the list.
 */
package com.drarenex.android.main_screen.profile_screen.edit.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.util.inflate
import kotlinx.android.extensions.LayoutContainer

class AdapterTimePicker : ListAdapter<Int, AdapterTimePicker.Holder>(TImePickerDiffUtilCallback()) {

   var min: Int = 0
   var max: Int = 0

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
      return Holder(parent.inflate(R.layout.item_time_picker))
   }

   override fun onBindViewHolder(holder: Holder, position: Int) {
      holder.bind(getItem(position))
   }

   inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
      LayoutContainer {
      fun bind(number: Int) {
         // The bounds are inclusive. With min 0 and max 23, the rows for -1 and 24 are blank,
         // while 0 and 23 show their numbers.
         if (min > number || max < number) {
            containerView.findViewById<TextView>(R.id.text).text = ""
         } else {
            containerView.findViewById<TextView>(R.id.text).text = number.toString()
         }
      }
   }
}
