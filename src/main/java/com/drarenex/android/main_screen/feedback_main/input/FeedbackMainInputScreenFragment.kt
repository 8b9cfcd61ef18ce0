/*
 * Shows a slide-up text panel for feedback, worded by the feedback type held in a view model
 * shared with the parent fragment. Each type value sends an analytics event, binds the texts and
 * animates the panel in. Submit passes the text to this screen's own view model, whose state
 * drives the button's loading look, a move to the success screen or an error notice through an
 * activity-scoped notification view model. Back, close and success all slide the panel out first
 * and run their action when that slide ends. ianVM is bound in onCreate and sharedViewModel in
 * onViewCreated, before any observer can use them.
 */
package com.drarenex.android.main_screen.feedback_main.input

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.feedback_main.communication.FeedbackMainSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.disable
import com.drarenex.android.vm.ViewModelFactory
import kotlinx.android.synthetic.main.feedback_main_input_screen_fragment.*
import kotlinx.android.synthetic.main.feedback_main_input_screen_fragment.view.*
import javax.inject.Inject

class FeedbackMainInputScreenFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.feedback_main_input_screen_fragment

    @Inject
    lateinit var factory: ViewModelFactory

    private val vm: FeedbackMainInputScreenViewModel by viewModels { factory }

    private lateinit var sharedViewModel: FeedbackMainSharedViewModel
    private lateinit var ianVM: InAppNotificationVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }
    }

    /**
     * Enabled from creation, registered in onViewCreated and disabled in onDestroyView; it sends
     * system back through the hide animation before signalling the parent.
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

        // Scoped to the parent fragment, so this is the same instance the parent uses; with no
        // parent, sharedViewModel stays unset and the next line throws
        // UninitializedPropertyAccessException.
        parentFragment?.let {
            sharedViewModel = ViewModelProvider(it).get(FeedbackMainSharedViewModel::class.java)
        }

        sharedViewModel.feedbackType.observe(
            viewLifecycleOwner,
            Observer {
                // Each type value, including a repeat, binds the texts again and replays the
                // entrance animation.
                it?.let {
                    analytics.sendEvent(
                        "feedback_big_shown",
                        mapOf("type" to it)
                    )
                    bindType(it)
                    showAnimate()
                }
            }
        )

        vm.feedback.observe(
            viewLifecycleOwner,
            Observer {
                // The button shows loading only while the state is Progress; Success, Error and
                // any other state switch it off.
                view.submit.setLoading(it is State.Progress)

                when (it) {
                    is State.Success -> {
                        analytics.sendEvent(
                            "feedback_feedback_submitted",
                            mapOf("type" to sharedViewModel.getCurrentFeedbackType())
                        )

                        hideAnimate {
                            findNavController().navigate(
                                FeedbackMainInputScreenFragmentDirections.actionFeedbackMainInputScreenFragmentToFeedbackMainSuccessFragment()
                            )
                        }
                    }

                    is State.Error -> {
                        ianVM.show(IANData(it.error.title, IANType.ERROR))
                    }

                    else -> {}
                }
            }
        )

        view.submit.setOnClickListener {
            val text = textEt.text.toString()
            // Empty text does nothing at all, while text of only spaces still passes this check.
            if (text.isNotEmpty()) {
                // Screen type 1 is sent as feedback type 2, any other as 3
                vm.sendFeedback(text, if (sharedViewModel.getCurrentFeedbackType() == 1) 2 else 3)
            }
        }

        view.close.setOnClickListener {
            hideAnimate {
                sharedViewModel.back()
            }
        }

        // The title is hidden while the text field has focus, making room for typing.
        view.textEt.setOnFocusChangeListener { v, hasFocus ->
            view.title.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling a running slide skips its end action, so navigation or back never runs after
        // the view is gone.
        requireView().content.animate().cancel()

        callback.disable()
    }

    private fun showAnimate() {
        // Kept invisible during the 200 ms delay so the panel does not flash at its resting place.
        requireView().content.alpha = 0F
        requireView().content.postDelayed(Runnable {
            // The view may have been destroyed during the delay.
            if (view == null) return@Runnable
            // Starts one panel height lower, so a 600 px panel slides from 600 to 0.
            requireView().content.translationY = requireView().content.height.toFloat()
            requireView().content.alpha = 1F

            requireView().content.animate()
                .translationY(0F)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }, 200)
    }

    internal fun hideAnimate(action : () -> Unit) {
        view?.textEt?.clearFocusAndHide()

        requireView().content.animate()
            .translationY(requireView().content.height.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // Runs only when the slide ends normally, not after a cancel.
                action()
            }
            .start()
    }

    private fun bindType(it: Int) {
        // Type 1 gets the first title and hint; any other value gets the second pair plus a
        // subtitle, which this method never hides again.
        if (it == 1) {
            requireView().title.text = getString(R.string.feedback_main_start_title)
            requireView().textEt.hint = getString(R.string.feedback_main_start_hint)
        }
        else {
            requireView().title.text = getString(R.string.feedback_main_start_title_2)
            requireView().textEt.hint = getString(R.string.feedback_main_start_hint_2)

            requireView().subtitle.visibility = View.VISIBLE
            requireView().subtitle.text = getString(R.string.feedback_main_start_subtitle)
        }
    }
}
