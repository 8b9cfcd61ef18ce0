/*
 * Shows one gradient circle per skin color in a RecyclerView and reports each tap with the
 * circle's centre on screen. ListAdapter diffs each submitted list with ColorAdapterDiffCallback.
 * Each ViewHolder owns a rebound spring that scales its content frame, and bind sets up the click
 * that works out the tap point and calls select.
 */
package com.drarenex.android.onboarding_screen.color_picker.adapter

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.drarenex.android.R
import com.drarenex.android.onboarding_screen.color_picker.model.Color
import com.drarenex.android.onboarding_screen.color_picker.view.ColorPickerGradientCircleView
import com.drarenex.android.util.inflate
import com.drarenex.android.util.setScale

import kotlinx.android.extensions.LayoutContainer

class ColorAdapter(
    val select: (point: PointF, color: Color, position: Int) -> Unit
) : androidx.recyclerview.widget.ListAdapter<Color, ColorAdapter.ViewHolder>(ColorAdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.item_color_picker))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Each holder creates its own SpringSystem, so the springs of different rows run
         * independently.
         */
        private val spring = SpringSystem.create().createSpring()

        init {
            spring.addListener(object : SimpleSpringListener() {
                override fun onSpringUpdate(spring: Spring) {
                    super.onSpringUpdate(spring)
                    // On every spring update the content frame is rescaled to the spring's current
                    // value, so the scale follows the animation frame by frame.
                    containerView.findViewById<FrameLayout>(R.id.content).setScale(spring.currentValue.toFloat())
                }
            })
            // Setting the end value drives the spring toward 1.0, so the content settles at full
            // scale once the holder is created.
            spring.endValue = 1.0
        }

        fun bind(color: Color) {

            containerView.findViewById<ColorPickerGradientCircleView>(R.id.gradient).colors = color.colors
            containerView.findViewById<ColorPickerGradientCircleView>(R.id.gradient).setOnClickListener {

                // getLocationOnScreen fills this array with the view's left and top edges in
                // screen pixels.
                val location = IntArray(2)
                containerView.findViewById<ColorPickerGradientCircleView>(R.id.gradient).getLocationOnScreen(location)
                select(
                    PointF(
                        location[0].toFloat() + (containerView.findViewById<ColorPickerGradientCircleView>(R.id.gradient).width / 2f) * itemView.scaleX,
                        location[1].toFloat() + (containerView.findViewById<ColorPickerGradientCircleView>(R.id.gradient).height / 2f) * itemView.scaleY
                    ),
                    color,
                    adapterPosition
                )
            }
        }
    }
}
