/*
 * Fixes its width to one fifth of the screen width, so five items span the screen, while height
 * follows the parent's measure spec.
 */
package com.drarenex.android.main_screen.features.mandala.view.color_picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.drarenex.android.util.screenWidth

class MandalaColorListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(context.screenWidth() / 5, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }
}
