/*
 * Draws a row of count dots, each dotSize across with gaps of 1.2 times dotSize, and marks the dot
 * at index current in the filled color. Every dot is first drawn in the empty color. The filled
 * dot then cross-fades: it rises in alpha at current while fading out at the previous index.
 * Setting current stores the old index and restarts the 0 to 0xFF animator, whose updates set
 * animateAlpha and redraw. dotSize comes from the XML size attribute, and onMeasure sizes the view
 * to fit the row exactly.
 */
package com.drarenex.android.widget.is_progress_dot

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import kotlin.properties.Delegates

class ISProgressDotView : View {
    private var dotSize = 0f
    var count: Int = 2
    private var dotSpace = 0f
    /**
     * Setting the same value again still replays the fade, with both circles drawn in the same
     * spot.
     */
    var current: Int by Delegates.observable(0) { property, old, new ->
        prevCurrent = old
        valueAnimator.start()

    }
    private var prevCurrent: Int = 0
    private var animateAlpha: Int = 0xFF
    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val attrs: AttributeSet?

    // Cross-fades the filled dot from the previous position to the current one
    private val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0x00, 0xFF)
        .apply {
            addUpdateListener {
                animateAlpha = it.animatedValue as Int
                invalidate()
            }
        }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        setUpAttrs()
        // The gap is derived after the size is read: a size of 10 gives a gap of 12.
        dotSpace = dotSize * 1.2f
    }


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec((count * dotSize + (count - 1) * dotSpace).toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(dotSize.toInt(), MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawEmptyDots(canvas)
        drawFilledDot(canvas)
    }

    private fun setUpAttrs() {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ISProgressDotView,
            0, 0
        )
        try {
            with(typedArray) {
                // The size is read in pixels; without the attribute it is 0, so the view measures
                // 0 by 0.
                dotSize = getDimension(R.styleable.ISProgressDotView_size, 0f)

            }
        } finally {
            // Recycling in finally returns the typed array even if reading it throws.
            typedArray.recycle()
        }

    }

    private fun drawEmptyDots(canvas: Canvas) {
        // Alpha is reset because drawFilledDot leaves the paint at a partial alpha.
        paint.alpha = 0xFF
        paint.color = colorEmpty
        (0 until count).forEach { index ->
            canvas.drawCircle(
                ((dotSize + dotSpace) * index) + dotSize / 2,
                height / 2f,
                dotSize / 2f,
                paint
            )
        }
    }

    private fun drawFilledDot(canvas: Canvas) {
        paint.color = colorFilled

        // The new dot's alpha and the previous dot's alpha always add up to 0xFF during the
        // cross-fade.
        paint.alpha = animateAlpha
        canvas.drawCircle(
            ((dotSize + dotSpace) * current) + dotSize / 2,
            height / 2f,
            dotSize / 2f,
            paint
        )

        paint.alpha = 0xFF - animateAlpha
        canvas.drawCircle(
            ((dotSize + dotSpace) * prevCurrent) + dotSize / 2,
            height / 2f,
            dotSize / 2f,
            paint
        )
    }

    /**
     * Colors are looked up from the theme on each draw, so a theme change shows at the next
     * redraw.
     */
    private val colorFilled: Int get() = ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
    private val colorEmpty: Int get() = ThemeManager.theme.basicColors[BasicColor.OVERLAY_D.ordinal]

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimator.cancel()
    }
}
