/*
 * Shows a success screen whose content slides in on entry and slides out before navigating back
 * through a view model shared with the parent fragment. The back button and the action button both
 * run the same exit animation and call back() only once it ends. onDestroyView disables the back
 * callback and cancels any running content animation, so the view must still exist whenever either
 * animation starts.
 */
package com.drarenex.android.main_screen.feedback_main.success

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drarenex.android.R
import com.drarenex.android.main_screen.feedback_main.communication.FeedbackMainSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer

class FeedbackMainSuccessFragment : Fragment(R.layout.feedback_main_success_screen_fragment) {

    private lateinit var sharedViewModel: FeedbackMainSharedViewModel
    /**
     * Enabled from construction, so it consumes every back press while registered and the exit
     * animation plays before navigation.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideAnimate { sharedViewModel.back() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        // The view model is assigned only when a parent fragment exists, so both back paths depend
        // on this fragment being nested.
        parentFragment?.let {
            sharedViewModel =
                ViewModelProvider(it).get(FeedbackMainSharedViewModel::class.java)
        }
        requireView()
            .findViewById<ISButton>(R.id.action)
            .setOnClickListener { hideAnimate { sharedViewModel.back() } }
        showAnimate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.disable()
        requireView().findViewById<ISContainer>(R.id.content).animate().cancel()
    }

    // Hides the content, then slides it up from below its own height after a short delay.
    private fun showAnimate() {
        requireView()
            .findViewById<ISContainer>(R.id.content)
            .alpha = 0f
        requireView()
            .findViewById<ISContainer>(R.id.content)
            .postDelayed({
                // The delayed runnable is not removed in onDestroyView, so it may run after the
                // view is gone; this check skips it then.
                if (view == null) return@postDelayed
                // The height is read after the delay. For example, a height of 400 px starts the
                // content at 400 and animates it to 0.
                requireView()
                    .findViewById<ISContainer>(R.id.content)
                    .translationY = requireView()
                    .findViewById<ISContainer>(R.id.content)
                    .height
                    .toFloat()
                // Opacity is restored only after the content is offset, so it never appears at its
                // resting place before sliding.
                requireView()
                    .findViewById<ISContainer>(R.id.content)
                    .alpha = 1f
                requireView()
                    .findViewById<ISContainer>(R.id.content)
                    .animate()
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }, 200)

    }

    /**
     * Slides the content down by its own height, and action runs from the end action. A
     * ViewPropertyAnimator end action does not run when the animation is canceled.
     */
    private fun hideAnimate(action: () -> Unit) {
        requireView()
            .findViewById<ISContainer>(R.id.content)
            .animate()
            .translationY(
                requireView().findViewById<ISContainer>(R.id.content).height.toFloat()
            )
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { action() }
            .start()
    }

}
