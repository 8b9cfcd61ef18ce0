/*
 * Draws a rounded vertical gradient and, on top of it, day labels that line up with the calendar
 * cells scrolling beneath. The calendar list calls updateTexts with each visible cell's centre x
 * and day text. Each item then turns that into a local drawing position using this view's x and
 * height. onDraw paints the gradient first and then the stored items.
 */
package com.drarenex.android.main_screen.stories_screen.view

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

class PointerView : View {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private var array: List<TextItem> = emptyList()

    /**
     * Lazy, so the bounds and corner radius come from the size at the first draw. A radius of half
     * the width rounds the short ends, e.g. width 40 gives radius 20.
     */
    private val gradient by lazy {
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            colors = ThemeManager.theme.gradientBg
            cornerRadius = (width / 2f).toFloat()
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
        // Positions are computed before the list is stored and redrawn, so they reflect this
        // view's current x and height.
        array.forEach { it.update(this, textPaint) }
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
            // Subtracting this view's x moves the cell centre into local coordinates. For example,
            // a centre at 300 with the view at x 260 gives 40, and the text then starts at 40
            // minus half its measured width.
            val pos = view.x
            // Ascent is negative, so subtracting half of descent plus ascent shifts the baseline
            // down until the glyphs sit centred vertically.
            textY =
                view.centerY() - ((textPaint.descent() + textPaint.ascent()) / 2)
            textX =
                x - pos - textPaint.measureText(text) / 2
        }
    }

    fun centerY(): Float {
        return height.toFloat() / 2
    }
}
