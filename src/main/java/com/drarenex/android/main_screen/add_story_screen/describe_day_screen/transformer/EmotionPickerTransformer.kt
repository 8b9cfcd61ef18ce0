/*
 * Styles the pages of a ViewPager2 emotion picker from each page's offset from the centre. The
 * centred page is enlarged and tinted colorSelected, while neighbouring pages are pulled inward,
 * lowered and faded toward colorUnselected. Both colours are public and read on every transform
 * call, so changing them takes effect on the next scroll.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen.transformer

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
import kotlin.math.max
import kotlin.math.min

class EmotionPickerTransformer(context: Context) : ViewPager2.PageTransformer {

    var colorSelected = ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
    var colorUnselected = ThemeManager.theme.basicColors[BasicColor.OVERLAY_D.ordinal]

    private var colorPickerSize = context.resources.getDimension(R.dimen.colorPickerRadius)
    private var margin = context.resources.getDimension(R.dimen.colorPickerMargin)

    override fun transformPage(page: View, position: Float) {
        page.apply {

            // With the pivot at the top centre, scaling grows the page downward and evenly to both
            // sides.
            pivotY = 0f
            pivotX = width / 2f

            val scaleFactor = 0.6f
            // Position 0 gives a scale of 1.6 and position 0.3 gives 1.3. Any position of 0.6 or
            // more away from the centre keeps a scale of 1.
            scaleX = 1f + max(scaleFactor - abs(position), 0f)
            scaleY = 1f + max(scaleFactor - abs(position), 0f)

            // This cancels most of the page width so that neighbours overlap toward the centre.
            // For example, with width 100, size 40, margin 12 and position 1, the result is -(100
            // - 40 - 12 + 4) = -52.
            val translateValue =  position * -(width - colorPickerSize - margin + margin/3*abs(position))
            translationX = translateValue

            // Pages drop lower the further they are from the centre. With margin 12 and position 1
            // the drop is 12 + 4 = 16, and with position 0 it is 0.
            val translateY = abs(position) * ( margin + (margin/3) * abs(position))

            translationY = translateY

            // The blend fraction is clamped to 1, so pages one or more positions away are fully
            // colorUnselected.
            findViewById<ImageView>(R.id.image).imageTintList = ColorStateList.valueOf(
                ArgbEvaluator.getInstance().evaluate(
                    min(1f, abs(position)),
                    colorSelected,
                    colorUnselected
                ) as Int
            )
        }
    }

}
