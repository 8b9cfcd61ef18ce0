/*
 * Shows the feedback success screen and sends both the system back press and the action button to
 * the shared feedback view model's back(). In onViewCreated it registers the back callback, takes
 * the view model scoped to the parent fragment, and sets showDialogOnClose to false. onDestroyView
 * disables the callback again.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_success

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.profile_screen.feedback.communication.FeedbackSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.widget.is_button.ISButton

class FeedbackSuccessFragment: BaseFragment() {

    /**
     * Enabled from creation, but its handler reads feedbackSharedViewModel, which is assigned only
     * in onViewCreated.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            feedbackSharedViewModel.back()
        }
    }

    private lateinit var feedbackSharedViewModel: FeedbackSharedViewModel

    override val layoutId: Int = R.layout.feedback_success_screen_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        parentFragment?.let {
            feedbackSharedViewModel = ViewModelProvider(it).get(FeedbackSharedViewModel::class.java)
        }
        // Requires a parent fragment, because the view model is assigned only inside the let
        // above, and reading an unassigned lateinit field throws.
        feedbackSharedViewModel.showDialogOnClose = false
        view.findViewById<ISButton>(R.id.action).setOnClickListener {
            feedbackSharedViewModel.back()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.disable()
    }

}
