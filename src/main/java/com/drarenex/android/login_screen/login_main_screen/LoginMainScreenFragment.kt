/*
 * Shows the login form and reports its outcome to other screens through a LoginSharedViewModel
 * scoped to the parent fragment. A sign-in tap passes the email and password to this fragment's
 * own view model. Its user state then drives the button's loading indicator. On success it sets a
 * prefs flag, fires the shared success event and logs analytics; on error it shows a notification
 * through an activity-scoped InAppNotificationVM. Back presses go to the shared view model instead
 * of the default back handling. Both shared view models are lateinit and are only assigned when a
 * host activity or parent fragment exists.
 */
package com.drarenex.android.login_screen.login_main_screen

import android.text.style.CharacterStyle
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.common.error.chooseIcon
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.login_screen.communication.LoginSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.disable
import com.drarenex.android.util.requestFocusAndShow
import com.drarenex.android.util.spannable.UrlClickSpan
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.data.local.prefs.PrefsManager
import kotlinx.android.synthetic.main.login_main_screen_fragment.*
import javax.inject.Inject

class LoginMainScreenFragment : BaseFragment() {

    override val layoutId: Int = R.layout.login_main_screen_fragment

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created lazily on first read with the injected factory, so factory must be set before vm is
     * touched; scoped to this fragment.
     */
    private val vm: LoginMainScreenViewModel by viewModels { factory }

    private lateinit var loginSharedViewModel: LoginSharedViewModel
    private lateinit var ianVM: InAppNotificationVM

    /**
     * Enabled from construction, so it takes back presses and forwards them to back(), which emits
     * a one-shot Unit on the shared view model.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            loginSharedViewModel.back()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Activity scope means any fragment asking the same activity for InAppNotificationVM
            // gets this instance.
            ianVM = ViewModelProvider(it)[InAppNotificationVM::class.java]
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)

        setUpTermsText()

        parentFragment?.let { parent ->
            loginSharedViewModel = ViewModelProvider(parent)[LoginSharedViewModel::class.java]
        }

        forgotPass.setOnClickListener {
            analytics.sendEvent("forgot_password_pressed")
            findNavController().navigate(
                LoginMainScreenFragmentDirections.actionLoginMainScreenToResetPasswordScreenFragment()
            )
        }

        // Any state other than Progress turns loading off. Success logs "successful"; Error shows
        // the message with a chosen icon and logs "failed".
        vm.user.observe(viewLifecycleOwner, Observer { state ->
            signIn.setLoading(state is State.Progress)
            if (state is State.Success) {
                prefsManager.setFirstStoryAdded()
                loginSharedViewModel.loginsSuccess()
                analytics.sendEvent(
                    "app_login_pressed",
                    mapOf("type" to "successful")
                )
            } else if (state is State.Error) {
                ianVM.show(IANData(state.error.message, IANType.ERROR, state.error.chooseIcon()))
                analytics.sendEvent("app_login_pressed", mapOf("type" to "failed"))
            }
        })
        signIn.setOnClickListener {
            email.clearFocusAndHide()
            password.clearFocusAndHide()
            // A null text becomes "", so login always gets two non-null strings, e.g. an untouched
            // field gives "".
            vm.login(email.text?.toString() ?: "", password.text?.toString() ?: "")
        }
        // Taps on the surrounding layout hand focus to the inner field.
        inputEmail.setOnClickListener {
            email.requestFocusAndShow()

        }
        inputLayoutPass.setOnClickListener {
            password.requestFocusAndShow()
        }
    }

    /**
     * Undoes view-bound setup: clears the inputs' focus, calls the view model's cancel and passes
     * the back callback to the disable helper.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        email.clearFocusAndHide()
        password.clearFocusAndHide()
        vm.cancel()
        callback.disable()
    }

    private fun setUpTermsText() {
        // Needed so clickable spans in the text respond to taps.
        terms.movementMethod = LinkMovementMethod.getInstance()
        terms.text = getString(R.string.terms_text)
            .toSpannable()
            .apply {
                // Each call attaches a UrlClickSpan for one link to the matching word in the terms
                // text.
                addSpan(arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.terms_url))), getString(R.string.terms))
                addSpan(arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.privacy_url))), getString(R.string.privacy))
                addSpan(
                    arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.subscription_terms_url))),
                    getString(R.string.subscription_terms)
                )
            }
    }
}
