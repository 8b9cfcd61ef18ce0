/*
 * Runs the opening registration screen. After a short delay the content panel slides up from
 * below. Pressing start logs a funnel event and slides the panel back down, and only when that
 * slide finishes does it navigate to the create screen. Any running panel animation is cancelled
 * when the view is torn down.
 */
package com.drarenex.android.main_screen.register_screen.start

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.navigation.fragment.findNavController

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.widget.is_button.ISButton

class RegisterStartScreenFragment : BaseFragment() {

    override val layoutId = R.layout.register_start_screen_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showAnimate()

        requireView().findViewById<ISButton>(R.id.start).setOnClickListener {
            analytics.sendEvent(
                "funnel_popup_pressed",
                mapOf("type" to "motivation")
            )
            hideAnimate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a slide still in progress, so its end action, the navigation, is
        // skipped once the view is being destroyed.
        requireView().findViewById<FrameLayout>(R.id.content).animate().cancel()
    }

    private fun showAnimate() {

        requireView().findViewById<FrameLayout>(R.id.content).apply {
            // The panel is hidden before its delayed slide starts, so it never flashes at its
            // final spot.
            alpha = 0f
        }

        // The 200 ms delay lets layout give the panel a height. The runnable looks the view up
        // again and returns early if the fragment's view is already gone.
        requireView().findViewById<FrameLayout>(R.id.content).postDelayed({
            (view ?: return@postDelayed).findViewById<FrameLayout>(R.id.content).apply {
                // The panel starts one full height below its place, so a 600 px panel starts 600
                // px down and eases to 0.
                translationY = height.toFloat()
                alpha = 1f
                animate()
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }, 200)
    }

    private fun hideAnimate() {
        requireView().findViewById<FrameLayout>(R.id.content).apply {
            animate()
                .translationY(height.toFloat())
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    // Navigation waits for the slide-out to end.
                    findNavController().navigate(
                        RegisterStartScreenFragmentDirections
                            .actionRegisterStartScreenToRegisterCreateScreen()
                    )
                }
                .start()
        }
    }
}
