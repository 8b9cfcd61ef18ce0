/*
 * Clips a FrameLayout's children to a rectangle whose four corners have separate radii, taken from
 * XML attributes. Each child draw pass rebuilds the path from the current size and radii and clips
 * the canvas to it inside a save/restore pair.
 */
package com.drarenex.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.drarenex.android.R

/**
 * FrameLayout with rounded corners
 */
open class CornersRoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixels; 0 means a square corner. Changing one does not redraw, so it shows at the next draw
     * pass.
     */
    open var radiusTopLeft = 0f
    open var radiusTopRight = 0f
    open var radiusBottomLeft = 0f
    open var radiusBottomRight = 0f

    val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }
    private val rect = RectF()
    /**
     * Rebuilt in each dispatchDraw from the current width, height and radii.
     * Radii go as x,y pairs clockwise from top-left: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private val path = Path()

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Lets the view itself draw, which FrameLayout turns off by default.
        setWillNotDraw(false)
        // Radii come from the attributes here; dispatchDraw reads them again on each draw.
        setUpAttrs()
    }

    constructor(context: Context) : this(context, null)

    private fun setUpAttrs() {
        // Only the view's attributes are read, with no default style, so defStyleAttr never
        // affects the radii.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CornersRoundedFrameLayout,
            0,
            0
        )

        try {
            radiusTopLeft = ta.getDimension(R.styleable.CornersRoundedFrameLayout_cornerRadiusTopLeft, 0f)
            radiusTopRight = ta.getDimension(R.styleable.CornersRoundedFrameLayout_cornerRadiusTopRight, 0f)
            radiusBottomLeft = ta.getDimension(R.styleable.CornersRoundedFrameLayout_cornerRadiusBottomLeft, 0f)
            radiusBottomRight = ta.getDimension(R.styleable.CornersRoundedFrameLayout_cornerRadiusBottomRight, 0f)
        } finally {
            // Runs even if a lookup throws.
            ta.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        try {
            // The saved state is restored after the children draw, so the clip reaches nothing
            // drawn later.
            val state = canvas.save()
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            path.reset()
            // Example: radiusTopLeft 16 and the others 0 on a 100x50 view gives a rectangle whose
            // top-left corner alone curves by 16 px.
            path.addRoundRect(
                rect,
                floatArrayOf(
                    radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight,
                    radiusBottomLeft, radiusBottomLeft
                ),
                Path.Direction.CW
            )
            canvas.clipPath(path)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(state)
        } catch (e: RuntimeException) {
            // drawing errors are ignored
        }
    }
}
