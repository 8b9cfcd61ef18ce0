/*
 * Shows a modal content panel that fades in through a chained enter animation built from a JSON
 * description, with the start button sending an analytics event and then asking the activity to go
 * back. On back press the panel slides down by its own height and, once the slide ends, the
 * fragment removes itself from its parent fragment's child manager.
 */
package com.drarenex.android.main_screen.start_journey_screen

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.widget.is_button.ISButton

class StartJourneyScreenFragment : BaseFragment() {

    override val layoutId = R.layout.start_journey_screen

    /**
     * Built lazily on first use in onViewCreated, so context is read only once the fragment is
     * attached.
     */
    private val animationShow : ChainAnimation by lazy {
        ChainAnimation(context,"start_journey_screen_enter_anim.json")
    }

    /**
     * Constructed disabled. The slide distance equals the panel height, so a 600 px panel moves
     * 600 px down in 200 ms. commitNow removes the fragment synchronously, and with no parent
     * fragment the safe-call chain does nothing.
     */
    private val callback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            requireView().findViewById<FrameLayout>(R.id.content)
                .animate()
                .translationY(requireView().findViewById<FrameLayout>(R.id.content).height.toFloat())
                .setInterpolator(AccelerateInterpolator())
                .setDuration(200L)
                .withEndAction {
                    parentFragment
                        ?.childFragmentManager
                        ?.beginTransaction()
                        ?.remove(this@StartJourneyScreenFragment)
                        ?.commitNow()
                }
                .start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        // Kept invisible until the enter animation's end block sets alpha back to 1.
        requireView().findViewById<FrameLayout>(R.id.content).alpha = 0f

        // Keys match layer names in the animation JSON to the views they drive.
        animationShow.setViews(mapOf(
            "modal_text" to requireView().findViewById<FrameLayout>(R.id.content),
            "Button" to requireView().findViewById<ISButton>(R.id.start)))

        // Posted so the animation starts after the first layout pass, when sizes are known.
        view.post {
            animationShow.animate {
                requireView().findViewById<FrameLayout>(R.id.content)?.alpha = 1f
            }
        }

        requireView().findViewById<ISButton>(R.id.start).setOnClickListener {
            analytics.sendEvent("funnel_popup_pressed", mapOf("type" to "start_journey"))
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a running slide-out before the chained animation is destroyed.
        requireView().findViewById<FrameLayout>(R.id.content).animate().cancel()
        animationShow.destroy()
    }
}
