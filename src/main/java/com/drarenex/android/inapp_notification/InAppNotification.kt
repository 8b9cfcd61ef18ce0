/*
 * Shows a banner notification over the activity's content frame. The banner slides in from above
 * with a spring, then hides after a delay or on a swipe. Construction inflates the layout hidden,
 * fills in the title and image, and tints the background for errors. It then calls show, which
 * attaches the view and starts the spring once the height is known. The spring listener copies
 * each spring value into translationY. A delayed runnable or a swipe callback runs an exit
 * animation that ends in remove, which calls onHide and detaches the view.
 */
package com.drarenex.android.inapp_notification

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.drarenex.android.R
import com.drarenex.android.inapp_notification.view.SwipeFrameLayout
import com.drarenex.android.util.statusBarHeight
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_imageview.ISImageView
import com.drarenex.android.widget.is_textview.ISTextView
import kotlinx.android.extensions.LayoutContainer

class InAppNotification(
    val activity: ComponentActivity, private val data: IANData,
    private val onHide: (InAppNotification) -> Unit = {}
) : LayoutContainer {

    // The cast throws if the content view is not a FrameLayout.
    private val root = activity.findViewById<View>(android.R.id.content) as FrameLayout
    // It is inflated without a parent, so its layout params come from addView in show. It starts
    // INVISIBLE so it can be measured without showing at its untranslated position.
    override val containerView = LayoutInflater.from(activity)
        .inflate(R.layout.is_inapp_layout, null, false).apply { visibility = View.INVISIBLE }

    // The spring works in pixels of translationY.
    private val spring = SpringSystem.create().createSpring()
        .setSpringConfig(
            SpringConfig.fromBouncinessAndSpeed(
                5.0, 4.0
            )
        ).addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring?) {
                super.onSpringUpdate(spring)
                // For example, with a height of 200 and a status bar of 60, the spring moves from
                // -200 to 90.
                containerView?.translationY = spring!!.currentValue.toFloat()
            }
        })

    private val actionHide = Runnable {
        containerView?.apply {
            // The exit target is above the top by the height plus 1.5 status bars. With the
            // numbers above that is -290, so the bottom edge ends at -90, off screen.
            this.animate().translationY(-(this.height + activity.statusBarHeight() * 1.5).toFloat())
                .setInterpolator(AccelerateInterpolator()).setDuration(300).withEndAction {
                    remove()
                }.start()
        }
    }

    private val actionHideTop = Runnable {
        containerView?.apply {
            // This covers the same distance as the auto-hide but faster, for an upward swipe.
            this.animate().translationY(-(this.height + activity.statusBarHeight() * 1.5).toFloat())
                .setInterpolator(AccelerateInterpolator()).setDuration(200).withEndAction {
                    remove()
                }.start()
        }
    }

    private val actionHideLeft = Runnable {
        containerView?.apply {
            // It moves left by its own width, so it ends fully off screen.
            this.animate().translationX(-this.width.toFloat())
                .setInterpolator(AccelerateInterpolator())
                .setDuration(200).withEndAction {
                    remove()
                }.start()
        }
    }

    private val actionHideRight = Runnable {
        containerView?.apply {
            this.animate().translationX(this.width.toFloat())
                .setInterpolator(AccelerateInterpolator())
                .setDuration(200).withEndAction {
                    remove()
                }.start()
        }
    }

    init {
        containerView?.apply {
            this.findViewById<ISTextView>(R.id.title).text = data.title
            // A resource id of 0 means no image, and GONE makes the image take no space.
            if (data.imageResId != 0) this.findViewById<ISImageView>(R.id.image)
                .setImageResource(data.imageResId)
            else this.findViewById<ISImageView>(R.id.image).visibility = View.GONE
        }
        if (data.type == IANType.ERROR)
            containerView?.findViewById<ISContainer>(R.id.container)
                ?.customBgColor = activity.getColor(R.color.errorColor)
        // Constructing the object displays it at once.
        show()
    }

    internal fun remove() {
        containerView?.animate()?.cancel()
        onHide.invoke(this@InAppNotification)
        // This drops a pending auto-hide; otherwise it could run after a swipe removal and call
        // remove and onHide a second time.
        containerView?.removeCallbacks(actionHide)
        root.removeView(containerView)
    }

    private fun show() {
        root.addView(
            containerView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        )
        containerView?.apply {
            // Height is only valid after layout, and the entry offset depends on it.
            if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                spring.setCurrentValue(-this.height.toDouble())
                this.visibility = View.VISIBLE
                spring.setEndValue(activity.statusBarHeight() * 1.5)
                // Auto-hide is scheduled only after the entry starts, using showTime in
                // milliseconds.
                this.postDelayed(actionHide, data.showTime)
            } else {
                // Height is only known after the first layout pass
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout changes do not
                        // restart the entry or schedule another auto-hide.
                        this@apply.removeOnLayoutChangeListener(this)
                        spring.setCurrentValue(-v.height.toDouble())
                        v.visibility = View.VISIBLE
                        spring.setEndValue(activity.statusBarHeight() * 1.5)
                        v.postDelayed(actionHide, data.showTime)
                    }
                })
            }
        }
        (containerView as? SwipeFrameLayout)?.apply {
            // Stopping the spring keeps its updates from writing translationY while the exit
            // animation runs.
            this.onSwipeTop = {
                spring.setAtRest()
                actionHideTop.run()
            }
            this.onSwipeRight = {
                spring.setAtRest()
                actionHideRight.run()
            }
            this.onSwipeLeft = {
                spring.setAtRest()
                actionHideLeft.run()
            }
        }
    }

    // This does not detach the view or call onHide; the owner must drop its own reference.
    fun destroy() {
        containerView?.animate()?.cancel()
        spring.removeAllListeners()
        spring.destroy()
    }

}
