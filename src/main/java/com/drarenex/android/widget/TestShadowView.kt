/*
 * Draws a blurred black pill as a shadow behind the children. The blur paint and the inset rect
 * are built lazily from the view's size at the first onDraw, and onDraw fills the rect with
 * corners of half its height.
 */
package com.drarenex.android.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class TestShadowView : FrameLayout {

    /**
     * With height 200 the blur radius is 44px. Being lazy, it keeps the size seen on the first
     * draw.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            //设置 mask 过滤器
            maskFilter = BlurMaskFilter(this@TestShadowView.height * 0.22f, BlurMaskFilter.Blur.NORMAL)//maskFilter,blur半径越大，模糊越明显（阴影越大）
            color = Color.BLACK
        }
    }

    private val rectF by lazy {
        RectF(50f, 50f, width - 50f, height - 50f)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // FrameLayout skips onDraw unless this is cleared, so without it the pill never draws.
        setWillNotDraw(false)
        clipChildren = false
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(rectF, rectF.height() / 2, rectF.height() / 2, paint)
    }
}
