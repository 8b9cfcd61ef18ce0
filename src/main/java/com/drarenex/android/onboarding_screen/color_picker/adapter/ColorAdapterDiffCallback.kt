package com.drarenex.android.onboarding_screen.color_picker.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.onboarding_screen.color_picker.model.Color

/**
 * A page is the same item when its skin matches, and unchanged when its gradient colours match too.
 */
class ColorAdapterDiffCallback : DiffUtil.ItemCallback<Color>() {

    override fun areItemsTheSame(oldItem: Color, newItem: Color): Boolean = oldItem.skin == newItem.skin

    override fun areContentsTheSame(oldItem: Color, newItem: Color): Boolean =
        oldItem.colors.contentEquals(newItem.colors)
}
