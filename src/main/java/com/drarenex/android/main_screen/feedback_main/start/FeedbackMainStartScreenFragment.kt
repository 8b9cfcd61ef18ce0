/*
 * Shows the feedback start screen as a panel that slides up from below once a feedback type is set
 * on a view model shared with the parent fragment. The title follows that type. Close, back and
 * start each slide the panel down first, and only then call back() or navigate to the input
 * screen.
 */
package com.drarenex.android.main_screen.feedback_main.start

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.view.animation.DecelerateInterpolator

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.drarenex.android.R
import com.drarenex.android.main_screen.feedback_main.communication.FeedbackMainSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_imageview.ISImageView
import com.drarenex.android.widget.is_textview.ISTextView

class FeedbackMainStartScreenFragment : Fragment(R.layout.feedback_main_start_screen_fragment) {

    private lateinit var sharedViewModel: FeedbackMainSharedViewModel
    /**
     * Enabled from creation, so back presses are caught here and the panel can animate out before
     * the shared view model handles them.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideAnimate {
                sharedViewModel.back()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        // The shared view model is scoped to the parent fragment. With no parent, the lateinit
        // field stays unset and the observe call below throws.
        parentFragment?.let {
            sharedViewModel = ViewModelProvider(it).get(FeedbackMainSharedViewModel::class.java)
        }
        sharedViewModel.feedbackType.observe(viewLifecycleOwner, Observer {
            // Null is skipped, so the title is bound and the panel shown only once a type exists.
            if (it != null) {
                bindType(it)
                showAnimate()
            }
        })
        requireView().findViewById<ISImageView>(R.id.close)
            .setOnClickListener {
                hideAnimate {
                    sharedViewModel.back()
                }

            }
        requireView().findViewById<ISContainer>(R.id.start).setOnClickListener {
            hideAnimate {
                findNavController().navigate(FeedbackMainStartScreenFragmentDirections.actionFeedbackMainStartScreenFragmentToFeedbackMainInputScreenFragment())
            }


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the running animation also drops any pending withEndAction, so no back() or
        // navigate call runs after the view is gone.
        callback.disable()
        requireView().findViewById<FrameLayout>(R.id.content).animate().cancel()
    }

    private fun showAnimate() {
        // The panel is hidden during the 200 ms wait so it does not appear at its resting position
        // before sliding in.
        requireView().findViewById<FrameLayout>(R.id.content).alpha = 0f
        requireView().findViewById<FrameLayout>(R.id.content).postDelayed({
            // The view can be destroyed during the delay, and requireView would then throw.
            if (view == null) return@postDelayed
            // The panel starts one full height below its resting place. For example, a 600 px
            // panel starts at translationY 600 and decelerates to 0.
            requireView().findViewById<FrameLayout>(R.id.content).translationY =
                requireView().findViewById<FrameLayout>(R.id.content).height.toFloat()
            requireView().findViewById<FrameLayout>(R.id.content).alpha = 1f
            requireView().findViewById<FrameLayout>(R.id.content).animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }, 200)

    }

    /**
     * Slides the content down by its own height and then runs action. The action is skipped if the
     * animation is cancelled.
     */
    fun hideAnimate(action: () -> Unit) {
        requireView().findViewById<FrameLayout>(R.id.content).animate()
            .translationY(requireView().findViewById<FrameLayout>(R.id.content).height.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { action.invoke() }
            .start()
    }

    private fun bindType(feedbackType: Int) {
        // Type 1 shows only the first title. Any other value shows the second title and makes the
        // subtitle visible.
        when (feedbackType) {
            1 -> {
                requireView().findViewById<ISTextView>(R.id.title).text =
                    getString(R.string.feedback_main_start_title)
            }
            else -> {
                requireView().findViewById<ISTextView>(R.id.title).text =
                    getString(R.string.feedback_main_start_title_2)
                requireView().findViewById<ISTextView>(R.id.subtitle).visibility = View.VISIBLE
                requireView().findViewById<ISTextView>(R.id.subtitle).text =
                    getString(R.string.feedback_main_start_subtitle)
            }
        }
    }
}
