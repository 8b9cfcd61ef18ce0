/*
 * Clips its child views to a circle centred in the view, with a radius of half the width.
 * Measuring uses the width spec for both sides, so the circle fits the resulting square.
 */
package com.drarenex.android.main_screen.stories_screen.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

class CircleCropFrameLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Built lazily on the first draw from the size at that moment, so later size changes keep the
     * same circle. For example, a width of 100 gives centre (50, 50) and radius 50.
     */
    private val path by lazy {
        val path = Path()
        path.addCircle(
            width.toFloat() / 2, height.toFloat() / 2, width.toFloat() / 2, Path.Direction.CW
        )
        path
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the height measure like the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        try {
            // Restoring to the saved count afterwards limits the clip to the children's drawing.
            val save: Int = canvas.save()
            canvas.clipPath(path)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(save)
        } catch (e: RuntimeException) {
        }
    }
}
