/*
 * Draws a vertical stroked line that bends outward around a draggable filled circle. A touch down
 * inside a square around the circle starts a drag. Moves then set the springs' current values
 * directly, and release sends springX back to the centre. Each spring update writes thumbPoint and
 * rectThumb and invalidates, so onDraw reads both. The paint is shared between the line and the
 * circle.
 */
package com.drarenex.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.drarenex.android.util.dpToPx
import kotlin.math.max
import kotlin.math.min

class TestSlider : View {

    private val path = Path()

    /**
     * Pixel size used for the hit square's half side, the bulge's offsets and the corner rounding.
     * It is larger than the drawn circle's radius.
     */
    private val radius = context.dpToPx(40)

    private val radiusThumb = context.dpToPx(24).toFloat()

    /**
     * First read during onDraw, after layout, so it starts at the view's centre.
     */
    private val thumbPoint by lazy {
        PointF(width / 2f, height / 2f)
    }

    /**
     * Square of side 2*radius around the thumb that serves as the touch hit area. The spring
     * listeners keep it centred on thumbPoint.
     */
    private val rectThumb by lazy {
        RectF(
            thumbPoint.x - radius,
            thumbPoint.y - radius,
            thumbPoint.x + radius,
            thumbPoint.y + radius
        )
    }

    /**
     * Set on ACTION_DOWN and checked by the move and up branches, so drags that start outside the
     * thumb are ignored.
     */
    private var isCirlceDrag = false

    //用于移动thumb的弹簧
    private val springX = SpringSystem.create().createSpring().apply {
        addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring) {
                super.onSpringUpdate(spring)
                thumbPoint.x = spring.currentValue.toFloat()
                rectThumb.left = thumbPoint.x - radius
                rectThumb.right = thumbPoint.x + radius
                invalidate()
            }
        })
    }

    private val springY = SpringSystem.create().createSpring().apply {
        addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring) {
                super.onSpringUpdate(spring)
                thumbPoint.y = spring.currentValue.toFloat()
                rectThumb.top = thumbPoint.y - radius
                rectThumb.bottom = thumbPoint.y + radius
                invalidate()
            }
        })
    }

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = context.dpToPx(8).toFloat()
        color = Color.BLACK
        strokeCap = Paint.Cap.ROUND
        // Rounds the bends of the bulge path with this radius.
        pathEffect = CornerPathEffect(radius.toFloat())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画path
        drawPath(canvas)
        //画thumb
        drawThumb(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isCirlceDrag = isDragThumb(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isCirlceDrag) {
                    moveThumb(event.x, event.y)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isCirlceDrag) {
                    springX.endValue = width / 2.0
                }
            }
        }
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }

    private fun drawPath(canvas: Canvas) {
        // drawThumb leaves the shared paint on FILL, so the style is reset to STROKE each frame.
        paint.style = Paint.Style.STROKE
        path.reset()
        path.moveTo(width / 2f, paint.strokeWidth)
        path.lineTo(width / 2f, thumbPoint.y - radius)
        // The bulge sits to the right of the thumb and is half a radius tall above and below the
        // thumb's centre.
        path.lineTo(thumbPoint.x + radius, thumbPoint.y - radius / 2f)
        path.lineTo(thumbPoint.x + radius, thumbPoint.y + radius / 2f)
        path.lineTo(width / 2f, thumbPoint.y + radius)
        path.lineTo(width / 2f, height - paint.strokeWidth)
        canvas.drawPath(path, paint)
    }

    private fun moveThumb(x: Float, y: Float) {
        // With width 400 and radius 120, x is clamped to [-40, 200]. A touch at 300 gives 200, and
        // one at -100 gives -40.
        springX.currentValue =
            max(min(x, width / 2f), width / 2f - radius * 2).toDouble()
        // y is not clamped.
        springY.currentValue = y.toDouble()
    }

    /**
     * 画拖拉的圆形
     */
    private fun drawThumb(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        canvas.drawCircle(thumbPoint.x, thumbPoint.y, radiusThumb, paint)
    }

    private fun isDragThumb(event: MotionEvent): Boolean {
        return rectThumb.contains(event.x, event.y)
    }
}
