/*
 * Runs the feedback form: the user picks one of three mood icons, types text and submits it
 * through the screen's view model. That view model's state stream drives the submit button's
 * loading look, the move to the success screen and the error notification. Back presses go through
 * a view model shared with the parent fragment, and this fragment's own observer of it clears
 * focus and hides the keyboard.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.profile_screen.feedback.communication.FeedbackSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.disable
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_textview.ISEditText
import com.drarenex.android.widget.is_textview.ISTextView
import javax.inject.Inject

class FeedbackMainScreenFragment : BaseFragment() {

    override val layoutId = R.layout.feedback_main_screen_fragment

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Built through the injected factory, so injection must set factory before vm is first read in
     * onViewCreated.
     */
    private val vm: FeedbackMainScreenViewModel by viewModels { factory }

    private lateinit var feedbackSharedViewModel: FeedbackSharedViewModel
    private lateinit var ianVM: InAppNotificationVM
    private var emotionIcons: List<View>? = null

    /**
     * Enabled from creation; each back press fires the shared back event, which the observer below
     * also receives.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            feedbackSharedViewModel.back()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        parentFragment?.let {
            feedbackSharedViewModel = ViewModelProvider(it).get(FeedbackSharedViewModel::class.java)
        }
        // The event is emitted as Unit and then null, so only the non-null value clears focus and
        // hides the keyboard.
        feedbackSharedViewModel.back.observe(viewLifecycleOwner) {
            if (it != null) {
                requireView().findViewById<ISEditText>(R.id.textEt).apply {
                    clearFocusAndHide()
                }
            }
        }
        // Reset each time this view is built, so the flag reads true again whatever it was set to
        // before.
        feedbackSharedViewModel.showDialogOnClose = true

        // A null state, which the view model sets after delivery, only turns the loading look off.
        vm.feedback.observe(viewLifecycleOwner) { state ->
            requireView().findViewById<ISButton>(R.id.submit).setLoading(state is State.Progress)
            if (state is State.Success) {
                analytics.sendEvent("settings_feedback_submitted")
                findNavController()
                    .navigate(FeedbackMainScreenFragmentDirections.actionFeedbackMainScreenToFeedbackSuccessScreen())
            } else if (state is State.Error) {
                ianVM.show(
                    IANData(
                        state.error.title,
                        IANType.ERROR
                    )
                )
            }
        }

        requireView().findViewById<ISButton>(R.id.submit).setOnClickListener {
            val text = requireView().findViewById<ISEditText>(R.id.textEt).text.toString()
            // Only an empty string is skipped; text made only of spaces is still sent.
            if (text.isNotEmpty()) {
                vm.sendFeedback(text)
            }
        }
        // Title and subtitle collapse while the field has focus and come back when it loses focus.
        requireView().findViewById<ISEditText>(R.id.textEt).setOnFocusChangeListener { view, hasFocus ->
            if (view != null) {
                requireView().findViewById<ISTextView>(R.id.title).visibility = if (!hasFocus) View.VISIBLE else View.GONE
                requireView().findViewById<ISTextView>(R.id.subtitle).visibility = if (!hasFocus) View.VISIBLE else View.GONE
            }
        }

        initEmotionIcons()
    }

    private fun initEmotionIcons() {
        emotionIcons = listOf(
            requireView().findViewById(R.id.happy) as ImageView,
            requireView().findViewById(R.id.normal) as ImageView,
            requireView().findViewById(R.id.sad) as ImageView
        )
        emotionIcons?.let { list ->
            list.forEach { it.setOnClickListener { setSelectedIcon(list, it) } }
            // Happy is preselected on every view creation, so the rate starts at 1 even if the
            // view model kept another value.
            setSelectedIcon(list, requireView().findViewById(R.id.happy))
        }
    }

    // Rate is 1-based position of the selected icon
    private fun setSelectedIcon(list: List<View>, view: View) {
        // With the order happy, normal, sad, tapping sad gives index 2 and so rate 3.
        vm.currentRate = list.indexOf(view) + 1
        list.forEach {
            it.alpha = if (it == view) 1f else .5f
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view and its field are still in place.
        requireView().findViewById<ISEditText>(R.id.textEt).apply {
            clearFocusAndHide()
        }
        callback.disable()
        super.onDestroyView()
    }
}
