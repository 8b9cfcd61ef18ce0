/*
 * Shows the registration form, passes the entered email and passwords to
 * RegisterMainScreenViewModel, and reacts to two chained results. A successful user save starts
 * creation of a first remote story. When that succeeds, the form slides down and the
 * RegisterSharedViewModel from the parent fragment is told to go back. Errors from either step
 * appear through the activity-scoped InAppNotificationVM, and the register button shows loading
 * while a step is in progress.
 */
package com.drarenex.android.main_screen.register_screen.main

import android.text.style.CharacterStyle
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.common.error.chooseIcon
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.register_screen.communication.RegisterSharedViewModel
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.requestFocusAndShow
import com.drarenex.android.util.spannable.UrlClickSpan
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import com.drarenex.android.vm.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.register_main_screen_fragment.view.*

class RegisterMainScreenFragment : BaseFragment() {
    override val layoutId: Int = R.layout.register_main_screen_fragment

    @Inject
    lateinit var factory: ViewModelFactory
    // Scoped to this fragment and built through the injected factory, so factory must be injected
    // before vm is first read.
    private val vm: RegisterMainScreenViewModel by viewModels { factory }
    private lateinit var ianVM: InAppNotificationVM
    private lateinit var sharedVM: RegisterSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so notifications shown here go through the activity's
        // InAppNotificationVM instance; the return exits onCreate when there is no activity.
        ianVM = run { ViewModelProvider(activity ?: return).get(InAppNotificationVM::class.java) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragment?.let {
            // Scoped to the parent fragment; hideAnimate later calls back() on it.
            sharedVM = ViewModelProvider(it).get(
                RegisterSharedViewModel::class.java
            )
        }
        setUpTermsText()
        showAnimate()
        requireView().showPass.setOnClickListener {
            // After the toggle, the label names the next action: show while the password is
            // hidden, hide while it is visible.
            requireView().inputLayoutPass.passwordVisibilityToggleRequested(true)
            requireView().showPass.text = getString(
                if (requireView().inputLayoutPass.isPasswordHide) R.string.register_main_show
                else R.string.register_main_hide
            )
        }
        requireView().showConfirmPass.setOnClickListener {
            requireView().inputLayoutConfirmPass.passwordVisibilityToggleRequested(true)
            requireView().showConfirmPass.text = getString(
                if (requireView().inputLayoutConfirmPass.isPasswordHide) R.string.register_main_show
                else R.string.register_main_hide
            )
        }
        requireView().register.setOnClickListener {
            arrayOf(
                requireView().email,
                requireView().password,
                requireView().confirmPassword
            ).forEach {
                it.clearFocusAndHide()
            }
            // Null field text becomes an empty string, so saveUser always receives three non-null
            // strings.
            vm.saveUser(
                requireView().email.text?.toString() ?: "",
                requireView().password.text?.toString() ?: "",
                requireView().confirmPassword.text?.toString() ?: ""
            )
        }
        vm.user.observe(viewLifecycleOwner, Observer {
            when (it) {
                is State.Error -> {
                    ianVM.show(
                        IANData(
                            title = it.error.message,
                            type = IANType.ERROR,
                            imageResId = it.error.chooseIcon()
                        )
                    )
                    requireView().register.setLoading(false)
                }
                is State.Progress -> requireView().register.setLoading(true)
                is State.Success -> {
                    // A successful user save does not end the flow: story creation, observed
                    // below, must also succeed before the screen closes.
                    analytics.sendEvent("app_registration_complete")

                    vm.createRemoteFirstStory()
                }
                else -> Unit
            }
        })
        vm.storyCreate.observe(viewLifecycleOwner, Observer {
            // Loading stays on only while story creation is in progress, so both Error and Success
            // turn it off.
            requireView().register.setLoading(it is State.Progress)
            when (it) {
                is State.Error -> ianVM.show(IANData(title = it.error.message, type = IANType.ERROR))
                is State.Progress -> Unit
                is State.Success -> hideAnimate()
                else -> Unit
            }
        })

        requireView().inputEmail.setOnClickListener {
            requireView().email.requestFocusAndShow()
        }
        requireView().inputLayoutPass.setOnClickListener {
            requireView().password.requestFocusAndShow()
        }
        requireView().inputLayoutConfirmPass.setOnClickListener {
            requireView().confirmPassword.requestFocusAndShow()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        arrayOf(
            requireView().email,
            requireView().password,
            requireView().confirmPassword
        ).forEach {
            it.clearFocusAndHide()
        }
        // Stops any slide animation still running on the content view as the view is torn down.
        requireView().content.animate().cancel()
    }

    private fun showAnimate() {
        // Hidden first so the panel does not flash at its final position before it can be offset
        // by its height.
        requireView().content.alpha = 0f
        // Runs 200 ms later, once the view has been laid out and height is its measured size; the
        // fragment view may be gone by then, hence the null check.
        requireView().content.postDelayed({
            if (view == null) return@postDelayed
            requireView().content.translationY = requireView().content.height.toFloat()
            requireView().content.alpha = 1f
            requireView().content.animate().translationY(0f)
                .setInterpolator(DecelerateInterpolator()).start()
        }, 200)
    }

    private fun hideAnimate() {

        // Slides the content down by its own height, e.g. from 0 to 800 px for an 800 px panel;
        // back() runs only when the animation ends.
        requireView().content.animate().translationY(requireView().content.height.toFloat())
            .setInterpolator(DecelerateInterpolator()).withEndAction {
                sharedVM.back()
            }.start()
    }

    private fun setUpTermsText() {
        // Without this movement method, clickable spans in the text do not respond to taps.
        requireView().terms.movementMethod = LinkMovementMethod.getInstance()
        requireView().terms.text = getString(R.string.terms_text).toSpannable().apply {
            // Each addSpan call pairs a UrlClickSpan built from a URL string with the phrase
            // string it applies to.
            addSpan(arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.terms_url))), getString(R.string.terms))
            addSpan(arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.privacy_url))), getString(R.string.privacy))
            addSpan(
                arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.subscription_terms_url))),
                getString(R.string.subscription_terms)
            )
        }
    }
}
