/*
 * Custom view that paints a themed vertical gradient pill and draws text labels on top of it.
 * Callers pass labels through updateTexts, which positions each one against this view's current
 * size and position, then stores the list and requests a redraw. onDraw paints the gradient first
 * and the labels over it.
 */
package com.drarenex.android.test

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager

class PointerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : View(context, attrs, defStyleAttrs) {

    /**
     * Labels from the last updateTexts call, drawn in list order.
     */
    private var array = emptyList<TextItem>()

    // Created lazily so that the view size is known when the bounds are set
    private val gradient by lazy {
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            colors = ThemeManager.theme.gradientBg
            cornerRadius = width / 2f
            setBounds(0, 0, width, height)
        }
    }
    private val textPaint = TextPaint().apply {
        typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
        isAntiAlias = true
        textSize = resources.getDimension(R.dimen.calendarTextSize)
        color = ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        gradient.draw(canvas)

        array.forEach {
            it.draw(canvas, textPaint)
        }
    }

    fun updateTexts(array: List<TextItem>) {
        array.forEach {
            it.update(this, textPaint)
        }
        this.array = array
        invalidate()
    }

    class TextItem(
        val x: Float,
        val text: String
    ) {
        private var textX = 0f
        private var textY = 0f

        fun draw(canvas: Canvas, textPaint: TextPaint) {

            canvas.drawText(text, textX, textY, textPaint)
        }

        fun update(view: PointerView, textPaint: TextPaint) {
            val centerX = view.x
            // Centers the text vertically: ascent is negative, so subtracting half of ascent plus
            // descent puts the baseline just below the middle.
            textY = view.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            // Converts x from the parent's coordinates to this view's and centers the text on it;
            // x 300, view x 200 and text width 40 give 80.
            textX = x - centerX - textPaint.measureText(text) / 2f
        }
    }

    fun centerY() = height / 2f
}
