/*
 * Constraint layout whose measured width is forced to a seventh of the screen width.
 */
package com.drarenex.android.test

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarenex.android.util.screenWidth
import kotlin.math.roundToInt

class DayContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    /**
     * Ignores the parent's width spec: a 1080 px screen gives 1080 / 7 = 154.29, rounded to
     * exactly 154 px, while height keeps the incoming spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                (context.screenWidth / 7f).roundToInt(),
                MeasureSpec.EXACTLY
            ), heightMeasureSpec
        )
    }
}
