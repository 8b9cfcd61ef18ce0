/*
 * Shows the forgot-password form, sends the entered email to ResetPasswordScreenViewModel and
 * reacts to its resetPassword state. The send button's loading spinner follows Progress. Success
 * navigates to the success screen carrying vm.email, and Error shows an in-app notification. Both
 * outcomes log an analytics event.
 */
package com.drarenex.android.login_screen.reset_password_screen

import android.os.Bundle
import android.view.View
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
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_textview.ISEditText
import javax.inject.Inject

class ResetPasswordScreenFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutId: Int
        get() = R.layout.login_forgot_pass_screen_fragment

    private val vm by viewModels<ResetPasswordScreenViewModel> { factory }
    private lateinit var ianVM: InAppNotificationVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Taken from the activity's ViewModelProvider, so the notification state is shared with
        // the host activity rather than tied to this fragment.
        activity?.let {
            ianVM = ViewModelProvider(it)[InAppNotificationVM::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Any state other than Progress turns the button's loading indicator off.
        vm.resetPassword.observe(viewLifecycleOwner, Observer { state ->
            requireView().findViewById<ISButton>(R.id.send).setLoading(state is State.Progress)

            if (state is State.Success) {
                findNavController().navigate(
                    ResetPasswordScreenFragmentDirections.actionResetPasswordScreenFragmentToResetPasswordSuccessScreenFragment(
                        vm.email))

                analytics.sendEvent("reset_password_button_pressed",
                    mapOf(
                        "type" to "successful"
                    ))

            } else if (state is State.Error) {
                // The error message goes to the activity-scoped notification view model set up in
                // onCreate.
                ianVM.show(IANData(state.error.message, type = IANType.ERROR))

                analytics.sendEvent("reset_password_button_pressed",
                    mapOf(
                        "type" to "failed"
                    ))
            }
        })

        requireView().findViewById<ISButton>(R.id.send).setOnClickListener {
            // Null text becomes an empty string, so the view model always receives a non-null
            // email.
            vm.resetPassword(requireView().findViewById<ISEditText>(R.id.email).text?.toString() ?: "")
        }
    }
}
