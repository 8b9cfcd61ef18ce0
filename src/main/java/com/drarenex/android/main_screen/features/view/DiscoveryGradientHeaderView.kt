/*
 * Paints the theme's top-to-bottom gradient and reveals it with a sweep downward. A clear stroke
 * around a large circle erases everything outside that circle. onLayout sets the radius range,
 * animateRadius moves the radius over 300 ms, and onDraw redraws with the current value.
 */
package com.drarenex.android.main_screen.features.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.destroy

class DiscoveryGradientHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * The stroke is twice the view width wide, and the circle is drawn at radius plus half that
     * width, so the area outside the radius is cleared. Both lazies read width and height on first
     * draw and are not resized after that.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            style = Paint.Style.STROKE
            strokeWidth = width * 2f
            color = Color.TRANSPARENT
        }
    }

    private val gradient: GradientDrawable by lazy {
        GradientDrawable().apply {
            colors = ThemeManager.theme.gradientBg
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            setBounds(0, 0, width, height)
            shape = GradientDrawable.RECTANGLE
        }
    }

    private var radius: Float = 0f

    init {
        // The offscreen hardware layer keeps the CLEAR paint erasing only this view's own pixels.
        setLayerType(LAYER_TYPE_HARDWARE, null)

    }

    private var startRadius: Float = 0f

    private var endRadius: Float = 0f

    private var animator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius > 0) {
            gradient.draw(canvas)
            canvas.drawCircle(width / 2f, height - endRadius, radius + paint.strokeWidth / 2, paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The circle's centre sits endRadius above the bottom, so its lowest point moves from
            // the top edge to the bottom edge. With width 400 and height 200, the centre's y is
            // -600 and the radius runs from 600 to 800.
            endRadius = width * 2f
            startRadius = endRadius - height
            radius = startRadius
            invalidate()
            animateRadius()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.destroy()
    }

    private fun animateRadius() {
        this.animator = ValueAnimator.ofFloat(startRadius, endRadius).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
        }
        animator?.start()
    }

    fun show() {
        if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
            animateRadius()
        } else {
            // The listener removes itself so the animation starts only once, on the next layout.
            this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    animateRadius()
                }
            })
        }
    }

}
