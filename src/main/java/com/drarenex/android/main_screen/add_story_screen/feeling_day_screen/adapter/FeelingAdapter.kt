/*
 * Shows feelings in a RecyclerView, diffing items with FeelingAdapterDiffCallback. A tap on a
 * feeling's image is reported to select with the item and its position. Each view holder owns a
 * Rebound spring whose value sets the scale of the content frame, and it tints its background with
 * the theme's white color once, when the holder is created.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingModel
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.adapter.FeelingAdapterDiffCallback
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.inflate
import com.drarenex.android.util.setScale
import kotlinx.android.extensions.LayoutContainer

class FeelingAdapter(
    val select: (FeelingModel, Int) -> Unit = { _, _ -> }
) : ListAdapter<FeelingModel, FeelingAdapter.ViewHolder>(FeelingAdapterDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelingAdapter.ViewHolder =
      ViewHolder(parent.inflate(R.layout.item_feeling_picker))

  override fun onBindViewHolder(holder: FeelingAdapter.ViewHolder, position: Int) =
      holder.bind(getItem(position))

  inner class ViewHolder(override val containerView: View) :
      RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Each holder creates its own SpringSystem, so the springs of different holders animate
    // independently.
    private val spring = SpringSystem.create().createSpring()

    init {
      spring.addListener(object : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
          super.onSpringUpdate(spring)
          containerView.findViewById<FrameLayout>(R.id.content)
              .setScale(spring.currentValue.toFloat())
        }
      })
      // Setting the end value starts the spring moving toward scale 1.0 once, at holder creation,
      // not on each bind.
      spring.endValue = 1.0

      // The color is read at creation, so recycled holders keep the theme color they were made
      // with.
      containerView.findViewById<View>(R.id.bg).backgroundTintList =
          ColorStateList.valueOf(ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal])
    }

    fun bind(feeling: FeelingModel) {
      containerView.findViewById<ImageView>(R.id.image).apply {
        setImageResource(feeling.image)
        setOnClickListener {
          // adapterPosition is read at tap time, so it reflects moves since binding. It is
          // RecyclerView.NO_POSITION while the holder is being removed.
          select(feeling, adapterPosition)
        }
      }
    }
  }
}
