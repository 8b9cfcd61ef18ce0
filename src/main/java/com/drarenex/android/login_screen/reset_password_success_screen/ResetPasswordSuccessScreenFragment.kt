/*
 * Shows the confirmation after a reset request. The subtitle is built from a string resource that
 * embeds the email from the fragment arguments, and the email is tinted in the theme's black. The
 * confirm button navigates back up the stack.
 */
package com.drarenex.android.login_screen.reset_password_success_screen

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.CharacterStyle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_textview.ISTextView

class ResetPasswordSuccessScreenFragment : BaseFragment() {

    override val layoutId = R.layout.login_forgot_pass_success_screen_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHintText()
        view.findViewById<ISButton>(R.id.great).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setUpHintText() {
        // A missing bundle or argument falls back to an empty string instead of failing.
        val email = arguments?.getString(EMAIL) ?: ""
        // This runs from onViewCreated after super, so the view already exists here.
        val subtitle = view!!.findViewById<ISTextView>(R.id.subtitle)

        val text = getString(R.string.reset_pass_screen_hint, email)
        // Highlight the e-mail address inside the hint
        val spannable = text.toSpannable()
        spannable.addSpan(
            arrayOf<CharacterStyle>(
                ForegroundColorSpan(ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal])
            ),
            email
        )
        subtitle.text = spannable
    }

    companion object {
        /**
         * Argument key the opening screen must use for the email shown in the hint.
         */
        const val EMAIL = "email"
    }
}
