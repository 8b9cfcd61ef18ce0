/*
 * Lays out color picker pages so the page at the center is enlarged and its neighbours are pulled
 * in toward it and dropped lower, all driven by each page's offset from the center.
 */
package com.drarenex.android.onboarding_screen.color_picker.transformer

import android.content.Context
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.drarenex.android.R

import kotlin.math.abs

class ColorPickerTransformer(context: Context) : ViewPager2.PageTransformer {

    private val colorPickerSize = context.resources.getDimension(R.dimen.colorPickerRadius)
    private val margin = context.resources.getDimension(R.dimen.colorPickerMargin)

    override fun transformPage(page: View, position: Float) {

        // set pivot to the top center of the View
        page.apply {

            pivotY = 0F
            pivotX = width / 2F

            // Apply scale
            val scaleFactor = 0.20f
            // The scale rises above 1 only within 0.2 of the center: position 0 gives 1.2,
            // position 0.1 gives 1.1, and 0.2 or beyond gives 1.0.
            val scaleValue = 1f + maxOf(scaleFactor - abs(position), 0f)
            scaleX = scaleValue
            scaleY = scaleValue

            // Apply translateX animation
            val xTranslateFactor = margin / 3F
            // The shift grows with distance and works against the offset, so at position 1 the
            // page moves left by width - colorPickerSize - margin + margin/3.
            val translationX = (width - colorPickerSize) - margin + (xTranslateFactor * abs(position))
            this.translationX = -1F * translationX * position

            // Apply translateY animation
            val yTranslateFactor = margin / 3F
            // At position ±1 this drops the page by 4/3 of margin.
            translationY = (abs(position) * (margin + yTranslateFactor * abs(position)))
        }
    }
}
