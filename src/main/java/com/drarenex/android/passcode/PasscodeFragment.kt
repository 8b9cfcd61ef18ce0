/*
 * Keeps the user on a locked screen until biometric authentication passes. Back presses are
 * swallowed and the prompt is shown as soon as the view is created. The fragment removes itself
 * from the activity's fragment manager on success, or when the device has no biometrics or device
 * credential enrolled. A retry control rebuilds the prompt and shows it again, and the back
 * callback added in onViewCreated is detached in onDestroyView.
 */
package com.drarenex.android.passcode

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.drarenex.android.R
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.widget.is_container.ISContainer

class PasscodeFragment : Fragment(R.layout.fragment_passcode) {

    private lateinit var bioPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Enabled from creation, so while it is registered every back press is consumed and the screen
     * cannot be left by going back.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit // Prevent back
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        initBioPrompt()
        // Each retry rebuilds both the BiometricPrompt and its PromptInfo before authenticating
        // again.
        this.view!!.findViewById<ISContainer>(R.id.retry).setOnClickListener {
            initBioPrompt()
            bioPrompt.authenticate(promptInfo)
        }
        // initBioPrompt must run before this line, because authenticate reads the lateinit fields
        // it sets.
        bioPrompt.authenticate(promptInfo)
    }

    private fun initBioPrompt() {
        bioPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(activity as Context),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only missing enrolment unlocks the screen. Any other error, including a
                    // cancel, leaves the fragment in place with the retry control as the way
                    // forward.
                    if (
                        errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS ||
                        errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL
                    ) {
                        this@PasscodeFragment.activity?.supportFragmentManager
                            ?.beginTransaction()
                            ?.remove(this@PasscodeFragment)
                            ?.commitAllowingStateLoss()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The safe calls skip removal when the fragment is no longer attached.
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, where commit would throw.
                    this@PasscodeFragment.activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.remove(this@PasscodeFragment)
                        ?.commitAllowingStateLoss()
                }
            }
        )
        // No confirmation step is required, so a recognised biometric succeeds at once. The
        // negative button text is needed because device-credential fallback is not enabled on this
        // prompt.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.passcode_prompt_title))
            .setSubtitle(getString(R.string.passcode_prompt_subtitle))
            .setDescription("")
            .setNegativeButtonText(getString(R.string.cancel))
            .setConfirmationRequired(false)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is removed with the view, so back presses stop being swallowed once this
        // screen's view is gone.
        callback.remove()
    }
}
