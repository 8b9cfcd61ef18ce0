/*
 * Shows a payment screen offering a single plan, with a title, an action button that starts the
 * billing flow, and a terms line with links. The content starts invisible and the view model is
 * asked for the screen. When bindPaymentScreen is called, the text is filled in first and then a
 * Lottie chain animation plays; its callback makes the content visible. Closing fades the content
 * out over 200 ms and then removes the fragment through its parent's child fragment manager.
 */
package com.drarenex.android.main_screen.payment_screens.one_plan

import android.text.style.CharacterStyle
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import com.airbnb.lottie.LottieAnimationView
import com.drarenex.android.R
import com.drarenex.android.main_screen.model.PaymentScreenShow
import com.drarenex.android.main_screen.payment_screens.common.BasePaymentFragment
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.spannable.UrlClickSpan
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.domain.payment_settings.model.PaymentScreen

class OnePlanPaymentScreenFragment : BasePaymentFragment<OnePlanPaymentViewModel>() {

    override val layoutId = R.layout.payment_one_plan_screen_fragment

    /**
     * The view model is scoped to this fragment's own viewModelStore and built by the inherited
     * factory on the first read of vm.
     */
    private val vmDelegate = createViewModelLazy(
            OnePlanPaymentViewModel::class,
            { viewModelStore },
            { factory })
    override val vm: OnePlanPaymentViewModel
        get() = vmDelegate.value

    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
                context,
                fileName = "payment_one_plan_screen_show_anim.json"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content stays hidden until the lambda passed to animationShow.animate sets alpha
        // back to 1, so the user never sees it before it is filled.
        requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0.0f
        // When screenShow is null, no screen is requested here.
        screenShow?.let {vm.getScreen(it)}
        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            close()
        }
        setUpTermsText()
    }

    /**
     * The base close logic runs first, then the fade-out and removal in hide.
     */
    override fun close(triggerAnalytics: Boolean) {
        super.close(triggerAnalytics)
        hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationShow.destroy()
        // Cancelling the fade stops its end action from running, because withEndAction only fires
        // when the animation ends normally, so no removal transaction is committed once the view
        // is torn down.
        requireView().findViewById<ConstraintLayout>(R.id.content).animate().cancel()
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<ISButton>(R.id.action).setLoading(show)
    }

    /**
     * The text is bound before the animation starts, so the views being revealed already show the
     * screen's content.
     */
    override fun bindPaymentScreen(paymentScreen: PaymentScreen) {
        bindPayments(paymentScreen)
        startAnimate()
    }

    private fun bindPayments(paymentScreen: PaymentScreen) {
        requireView().findViewById<ISTextView>(R.id.titlePayment).text =  paymentScreen.title
        // A null action gives the button an empty label instead of leaving its previous text.
        requireView().findViewById<ISButton>(R.id.action).setText(paymentScreen.action ?: "")
        requireView().findViewById<ISButton>(R.id.action).setOnClickListener {
            startBillingFlow()
        }
    }

    private fun startAnimate() {
        // The views are handed to ChainAnimation under string keys before animate is called, so
        // they are registered by the time the chain starts.
        animationShow.setViews(
                mapOf(
                        "header" to requireView().findViewById<LottieAnimationView>(R.id.image),
                        "close" to requireView().findViewById<ISContainer>(R.id.close),
                        "title" to requireView().findViewById<ISTextView>(R.id.title),
                        "subtitle" to requireView().findViewById<ISTextView>(R.id.subtitle),
                        "titlePayment" to requireView().findViewById<ISTextView>(R.id.titlePayment),
                        "action" to requireView().findViewById<ISButton>(R.id.action),
                        "terms" to requireView().findViewById<View>(R.id.termsLayout)
                )
        )
        animationShow.animate {
            requireView().findViewById<ConstraintLayout>(R.id.content)?.alpha = 1.0f
        }
    }

    private fun hide() {
        // The fade uses an accelerating interpolator over 200 ms. Removal is skipped when there is
        // no parent fragment, and commitAllowingStateLoss lets it go through even after the state
        // has been saved.
        requireView().findViewById<ConstraintLayout>(R.id.content).animate()
                .alpha(0.0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(200)
                .withEndAction {
                    // Removes this screen from the parent once faded out
                    parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)
                            ?.commitAllowingStateLoss()
                }
                .start()
    }

    private fun setUpTermsText() {
        requireView().findViewById<ISTextView>(R.id.terms).apply {
            // LinkMovementMethod routes taps on the text to its clickable spans; without it, the
            // spans would draw but never respond.
            movementMethod = LinkMovementMethod.getInstance()
        }

        requireView().findViewById<ISTextView>(R.id.terms).text =
                getString(R.string.terms_text)
                        .toSpannable()
                        .apply {
                            // Each addSpan call pairs a UrlClickSpan built from a URL string
                            // resource with the label string it is given, covering terms, privacy
                            // and subscription terms.
                            addSpan(arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.terms_url))), getString(R.string.terms))
                            addSpan(arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.privacy_url))), getString(R.string.privacy))
                            addSpan(
                                    arrayOf<CharacterStyle>(UrlClickSpan(getString(R.string.subscription_terms_url))),
                                    getString(R.string.subscription_terms)
                            )
                        }
    }
}
