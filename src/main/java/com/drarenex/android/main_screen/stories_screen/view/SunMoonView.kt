/*
 * Shows a sun or a moon image, picked once from the device clock when the view is built, and
 * shifts it left by a share of its own width whenever its layout changes. startAnimate runs an
 * endless loop. The sun turns a full circle at a steady speed every 10 seconds. The moon swings to
 * 23°, then to -13°, then back to 0°, and starts again after a 1300 ms delay. Detaching the view
 * cancels the running animation.
 */
package com.drarenex.android.main_screen.stories_screen.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.drarenex.android.R
import java.util.Calendar

class SunMoonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    enum class Type {
        SUN, MOON;
    }

    /**
     * Read only once, when the view is built, so a view that stays on screen past 18:00 keeps the
     * image it started with.
     */
    private var currentType: Type = chooseType()

    init {
        if (currentType == Type.SUN) {
            setImageResource(R.drawable.ic_pic_sun)
        } else {
            setImageResource(R.drawable.ic_pic_moon)
        }
    }

    // Sun from 06:00 up to 17:59, moon otherwise
    private fun chooseType(): Type {
        val hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return if (hours in 6 until 18) Type.SUN else Type.MOON
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only when the size or position changes. For example, a 200 px wide sun is shifted
        // by -100 px, and a moon of the same width by -80 px.
        if (changed) {
            translationX = -width.toFloat() * if (currentType == Type.SUN) {
                0.5f
            } else {
                0.4f
            }
        }
    }

    fun startAnimate(delay: Long = 0) {
        if (currentType == Type.MOON) {
            animate()
                .setStartDelay(delay)
                .rotation(23f)
                .setDuration(1500)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    // Each swing starts from the previous swing's end action. The start delay is
                    // reset to 0 because the view's animator keeps the last value it was given.
                    animate().setStartDelay(0)
                        .rotation(-13f)
                        .setDuration(1800)
                        .withEndAction {
                            animate().rotation(0f)
                                .setDuration(1400)
                                .withEndAction {
                                    startAnimate(delay = 1300)
                                }
                        }
                }
        } else {
            // Sets the rotation back to 0 so that each pass really turns from 0° to 360°.
            // Otherwise the view would already be at 360° and the animation would not move it.
            rotation = 0f
            animate()
                .rotation(360f)
                .setDuration(10000)
                .setInterpolator(LinearInterpolator())
                .withEndAction {
                    startAnimate()
                }
                .start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled animation does not run its withEndAction callback, so this stops the loop
        // from starting again.
        animate().cancel()
    }
}
