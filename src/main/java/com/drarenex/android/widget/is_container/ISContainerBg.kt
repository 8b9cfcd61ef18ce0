/*
 * Paints a rectangle or oval fill over the ImageView using a GradientDrawable, and animates its
 * colors. The drawable reads the configuration properties once, when it is first built. After
 * that, onLayout sizes it to the view minus offset, onDraw paints it, and animate runs
 * ValueAnimators that rewrite its colors and repaint each frame.
 */
package com.drarenex.android.widget.is_container

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

class ISContainerBg : ImageView {

    // object
    private val gradientBg: GradientDrawable by lazy {
        // Built on first access, so shape, style, colors, radius and topCorners must be set before
        // then; later changes to shape or corners are not reapplied.
        GradientDrawable().apply {
            orientation = _orientation
            shape = when (bgShape) {
                ISContainerBgShape.RECT -> GradientDrawable.RECTANGLE
                ISContainerBgShape.OVAL -> GradientDrawable.OVAL
            }
            // A solid fill is drawn as a two-stop gradient of one color.
            colors = if (bgStyle == ISContainerBgStyle.GRADIENT) gradientColors else intArrayOf(this@ISContainerBg.color, this@ISContainerBg.color)

            // corners
            if (bgShape == ISContainerBgShape.RECT) {
                val rad = radius
                // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left;
                // topCorners with radius 12 gives 12,12,12,12,0,0,0,0, so only the top is rounded.
                cornerRadii = if (!topCorners) {
                    floatArrayOf(rad, rad, rad, rad, rad, rad, rad, rad)
                } else {
                    floatArrayOf(rad, rad, rad, rad, 0f, 0f, 0f, 0f)
                }
            }
        }
    }

    // array
    private var _orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    var gradientColors: IntArray = intArrayOf()
    private val valueAnimatorsColorGradient: ArrayList<ValueAnimator> = arrayListOf()

    // var
    var bgStyle: ISContainerBgStyle = ISContainerBgStyle.COLOR
    var bgShape: ISContainerBgShape = ISContainerBgShape.RECT

    // primitive
    var color: Int = 0
    var radius: Float = 0f
    var offset: Int = 0
    var topCorners: Boolean = false

    // constructor
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // override
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Drawn after super.onDraw, so the fill is painted over the image content.
        gradientBg.draw(canvas)
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Height 100 with offset 8 gives bounds 0..92, leaving the bottom 8 pixels unpainted.
            gradientBg.setBounds(0, 0, width, height - offset)
            invalidate()
        }
    }

    fun animate(color: Int, gradientColors: IntArray) {
        when (bgStyle) {
            // COLOR and BASIC both animate a solid fill; only GRADIENT uses the gradientColors
            // argument.
            ISContainerBgStyle.COLOR, ISContainerBgStyle.BASIC -> animateGradient(intArrayOf(color, color))
            ISContainerBgStyle.GRADIENT -> animateGradient(gradientColors)
        }
    }

    private fun animateGradient(colors: IntArray) {
        // destroy
        valueAnimatorsColorGradient.forEach {
            // Stops earlier animators so they cannot keep writing colors after this animation
            // starts.
            it.cancel()
            it.removeAllUpdateListeners()
        }
        valueAnimatorsColorGradient.clear()

        // change color
        var startColors: IntArray

        if (bgStyle == ISContainerBgStyle.GRADIENT) {
            startColors = gradientColors
            // set to new colors
            gradientColors = colors
        } else {
            startColors = intArrayOf(color, color)
            // set to new color
            color = colors[0]
        }

        // INFO: animate color
        val animatedColors = IntArray(2)
        // One animator per start color, each writing its own slot of a shared two-element array;
        // colors needs at least as many entries as startColors.
        startColors.forEachIndexed { index, i ->
            ValueAnimator.ofArgb(i, colors[index]).apply {
                addUpdateListener {
                    animatedColors[index] = it.animatedValue as Int
                    gradientBg.colors = animatedColors
                    // gradientColors becomes the in-progress array, so in GRADIENT style a later
                    // animate starts from the colors last drawn.
                    gradientColors = animatedColors
                    invalidate()
                }
            }.also {
                valueAnimatorsColorGradient.add(it)
                it.start()
            }
        }
    }
}
