/*
 * A round checkbox drawn directly on the canvas. Each draw fills a circle with the theme surface
 * colour, strokes a grey ring, and when checked covers it with the theme background colour and
 * centres a check bitmap. Assigning checked invalidates the view so the next draw shows it. Fill
 * colours are read from ThemeManager on every draw, while the border colour is fixed at
 * construction. All radii come from the height.
 */
package com.drarenex.android.widget.is_checkbox

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.dpToPx
import com.drarenex.android.util.getBitmapFromVectorDrawable

import kotlin.properties.Delegates

class ISCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Invalidates on every assignment, even when the value is unchanged.
     */
    var checked: Boolean by Delegates.observable(false) { prop, old, new -> invalidate() }

    private val paintBorder: Paint
    private val paintFill: Paint
    private val paintCheck: Paint
    /**
     * The vector drawable is turned into a bitmap on the first checked draw; if it is null, no
     * check mark is drawn.
     */
    private val bitmapCheck: Bitmap? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_action_check)?.getBitmapFromVectorDrawable()
    }

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)

        paintBorder = Paint().apply {
            color = ThemeManager.theme.basicColors[BasicColor.GREY1.ordinal]
            strokeWidth = dpToPx(context, 1)
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        paintFill = Paint().apply {
            color = ThemeManager.theme.basicColors[BasicColor.SURFACE.ordinal]
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        paintCheck = Paint().apply {
            isFilterBitmap = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBg(canvas)
        drawBorder(canvas)
        drawSelected(canvas)
    }

    private fun drawBg(canvas: Canvas) {
        // paintFill is shared with drawSelected, so its colour is reset here each frame.
        paintFill.color = ThemeManager.theme.basicColors[BasicColor.SURFACE.ordinal]
        canvas.drawCircle(width/2f, height/2f, height/2f, paintFill)
    }

    private fun drawBorder(canvas: Canvas) {
        // Inset by the stroke width so the ring stays inside the view, e.g. height 40 px with a 2
        // px stroke gives radius 18.
        canvas.drawCircle(width/2f, height/2f, (height/2f) - paintBorder.strokeWidth, paintBorder)
    }

    private fun drawSelected(canvas: Canvas) {
        if (checked) {
            paintFill.color = ThemeManager.theme.colorBg
            canvas.drawCircle(width/2f, height/2f, height/2f, paintFill)
            drawCheck(bitmapCheck, canvas)
        }
    }

    private fun drawCheck(bitmap: Bitmap?, canvas: Canvas) {
        bitmap?.let {
            if (!it.isRecycled) {
                // Centres the bitmap, e.g. a 40 px canvas and a 24 px bitmap give left 8.
                val left = (canvas.width / 2f) - (it.width / 2f)
                val top = (canvas.height / 2f) - (it.height / 2f)
                canvas.drawBitmap(it, left, top, paintCheck)
            }
        }
    }

}
