/*
 * Clips its children to a rounded rectangle whose radius comes from the first RoundedFrameLayout
 * XML attribute. The clip rectangle and path are built lazily at the first dispatchDraw. They use
 * the width, height and radius of that moment, so later resizes or radius changes leave the clip
 * shape as it was.
 */
package com.drarenex.android.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.drarenex.android.R

open class RoundedFrameLayout @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set from XML in init. A default of 0 gives square corners.
     */
    open var radius = 0f
    val paint by lazy {
        return@lazy Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * Takes the view size only on first access, which is normally the first draw, after layout.
     */
    private val rect by lazy {
        RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    private val path by lazy {
        return@lazy Path().apply {
            addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
    }

    init {
        // Draws into a hardware layer, and setWillNotDraw(false) keeps the layout's draw passes
        // enabled.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)
        setUpAttrs()
    }

    private fun setUpAttrs() {
        val attributes: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundedFrameLayout,
                0, 0
            )

        try {
            radius = attributes.getDimension(0, 0f)
        } finally {
            // The TypedArray is recycled in finally, so this also happens when reading fails.
            attributes.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        try {
            // Saving the count lets restoreToCount drop the clip, so it doesn't reach later
            // drawing on this canvas.
            val restoreTo = canvas.save()
            canvas.clipPath(path)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(restoreTo)
        }catch (e: RuntimeException) {
        }
    }

}
