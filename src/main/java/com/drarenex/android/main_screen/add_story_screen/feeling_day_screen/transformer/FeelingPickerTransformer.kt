/*
 * Animates ViewPager2 pages as a feeling picker: the centred page grows and gets the selected
 * tint, while neighbours slide toward it, drop lower and fade. Sizes and both colours are read
 * once at construction, so a later theme change does not reach an existing instance.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.transformer

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import androidx.viewpager2.widget.ViewPager2

import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager

import kotlin.math.abs
import kotlin.math.min

class FeelingPickerTransformer(context: Context) : ViewPager2.PageTransformer {
    private var colorPickerSize: Float
    private var margin: Float
    private val colorSelected: Int
    private val colorUnselected: Int


    init {
        val resources = context.resources

        colorPickerSize = resources.getDimension(R.dimen.colorPickerRadius)
        margin = resources.getDimension(R.dimen.colorPickerMargin)

        colorSelected = ThemeManager.theme.colorBg
        colorUnselected = ThemeManager.theme.basicColors[BasicColor.OVERLAY_D.ordinal]
    }

    override fun transformPage(page: View, position: Float) = with(page) {
        // Scaling pivots on the top centre, so an enlarged page grows downward and evenly to both
        // sides.
        pivotY = 0f
        pivotX = width / 2f

        // Centered page is enlarged by up to 20%
        val newScale = (.2f - abs(position)).coerceAtLeast(0f) + 1f
        // Position 0 gives 1.2, position 0.1 gives 1.1, and any position at or beyond 0.2 gives 1.
        scaleX = newScale
        scaleY = newScale

        val hideOffset = width - colorPickerSize - margin
        val overLapWidth = margin
        // At position 1 the page moves left by hideOffset plus a third of margin. The sign of
        // position sets the direction.
        translationX = -(hideOffset + overLapWidth / 3 * abs(position)) * position
        // This is never negative, so neighbours on both sides sit lower than the centred page.
        translationY = abs(position) * (margin + overLapWidth / 3 * abs(position))

        findViewById<ImageView>(R.id.image).apply {
            // The tint blends from colorSelected at the centre to colorUnselected one page away,
            // and is clamped beyond that.
            val intermediateColor =
                ArgbEvaluator.getInstance().evaluate(
                    min(1f, abs(position)),
                    colorSelected, colorUnselected
                )
            imageTintList = ColorStateList.valueOf(intermediateColor as Int)
        }

        findViewById<View>(R.id.bg).apply {
            alpha = 1 - min(1f, abs(position))
        }

        findViewById<ImageView>(R.id.shadow).apply {
            alpha = 1 - min(1f, abs(position))
        }

        // Unit is returned explicitly because otherwise the last apply would make with yield an
        // ImageView.
        Unit
    }
}
