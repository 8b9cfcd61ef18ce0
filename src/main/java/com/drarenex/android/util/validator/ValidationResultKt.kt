/*
 * Turns a validation error into ErrorUI, reusing the message for both leading fields plus one
 * violation on the property.
 */
@file:JvmName("ValidationResultKt")

package com.drarenex.android.util.validator

import com.drarenex.android.common.error.ErrorUI

fun ValidationResult.Error.toErrorUI() =
    ErrorUI(message, message, arrayListOf(ErrorUI.Violation(pathProperty, message)))
