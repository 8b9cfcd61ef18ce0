/*
 * Draws an oval filled with a top-to-bottom gradient that covers the whole view, and redraws
 * whenever a new set of colors is assigned.
 */
package com.drarenex.android.onboarding_screen.color_picker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import kotlin.properties.Delegates

class ColorPickerGradientCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Bounds are taken from the size at first access, which is zero if colors is set before
     * layout; onLayout later resizes them.
     */
    private val gradient by lazy {
        GradientDrawable().also {
            it.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            it.shape = GradientDrawable.OVAL
            it.setBounds(0, 0, width, height)
        }
    }

    /**
     * Every assignment, including the same array again, replaces the gradient's colors and
     * requests a redraw; the starting value is an empty array.
     */
    var colors: IntArray by Delegates.observable(intArrayOf()) { prop, old, new ->
        gradient.colors = new
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            save()
            gradient.draw(this)
            restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Bounds are reset only when the view's position or size changed, which keeps the oval
        // matched to the view.
        if (changed) {

            gradient.setBounds(0, 0, width, height)
            invalidate()
        }
    }
}
