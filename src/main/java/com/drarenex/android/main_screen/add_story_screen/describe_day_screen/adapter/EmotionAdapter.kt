/*
 * Shows emotions in a RecyclerView, each row an image whose clicks go to the select callback with
 * the emotion and its adapter position. Each ViewHolder owns a rebound spring whose updates set
 * the scale of the row's content view. The spring's end value is set to 1.0 when the holder is
 * created, so the content is driven toward natural size.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionModel
import com.drarenex.android.util.inflate
import com.drarenex.android.util.setScale
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_emotion_picker.view.*

class EmotionAdapter(
    val select: (EmotionModel, Int) -> Unit = {_, _ -> }
) : ListAdapter<EmotionModel, EmotionAdapter.ViewHolder>(EmotionAdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_emotion_picker))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * SpringSystem.create() runs once per holder, so each row animates with its own system and
         * spring.
         */
        private val spring: Spring = SpringSystem.create().createSpring()

        init {
            spring.addListener(object : SimpleSpringListener() {
                override fun onSpringUpdate(spring: Spring) {
                    super.onSpringUpdate(spring)
                    // currentValue moves toward endValue and is applied directly as a scale
                    // factor, so 1.0 is natural size.
                    containerView.content.setScale(spring.currentValue.toFloat())
                }
            })

            spring.endValue = 1.0
        }

        fun bind(emotion: EmotionModel) {
            containerView.image.setImageResource(emotion.image)
            containerView.image.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it follows
                // later moves in the list. It is RecyclerView.NO_POSITION (-1) while the row is
                // being removed or is not yet laid out.
                select(emotion, adapterPosition)
            }
        }
    }
}
