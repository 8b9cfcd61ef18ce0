/*
 * Field checks exposed as function values; each returns Success or an Error carrying a localized
 * message from the injected context and the property it concerns.
 */
package com.drarenex.android.util.validator

import android.content.Context
import androidx.core.util.PatternsCompat
import com.drarenex.android.R
import javax.inject.Inject

class Validator @Inject constructor(private val context: Context) {

    /**
     * The whole string must match the platform email pattern, so surrounding spaces make it fail.
     */
    val checkEmail: (String) -> ValidationResult = { email ->
        if (PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            ValidationResult.Success
        } else {
            ValidationResult.Error(context.getString(R.string.invalid_email), "email")
        }
    }

    /**
     * An empty password fails with invalid_pass whatever the repeat holds; otherwise a mismatch
     * gives invalid_pass_not_match, and both errors point at "password".
     */
    val checkPasswordsMatch: (String, String) -> ValidationResult = { pass, repeatPass ->
        when {
            pass.isNotEmpty() && pass == repeatPass -> ValidationResult.Success
            pass.isEmpty() -> ValidationResult.Error(context.getString(R.string.invalid_pass), "password")
            else -> ValidationResult.Error(context.getString(R.string.invalid_pass_not_match), "password")
        }
    }

}
