package com.drarenex.android.util.validator

import android.app.Application
import com.drarenex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val validator = Validator(app)

    private fun error(result: ValidationResult) = result as ValidationResult.Error

    @Test
    fun emailRule() {
        assertSame(ValidationResult.Success, validator.checkEmail("anna@example.com"))
        val invalid = error(validator.checkEmail("anna@example"))
        assertEquals(app.getString(R.string.invalid_email), invalid.message)
        assertEquals("email", invalid.pathProperty)
    }

    @Test
    fun passwordRules() {
        assertSame(ValidationResult.Success, validator.checkPasswordsMatch("secret1", "secret1"))
        assertEquals(app.getString(R.string.invalid_pass), error(validator.checkPasswordsMatch("", "")).message)
        val mismatch = error(validator.checkPasswordsMatch("secret1", "secret2"))
        assertEquals(app.getString(R.string.invalid_pass_not_match), mismatch.message)
        assertEquals("password", mismatch.pathProperty)
    }
}
