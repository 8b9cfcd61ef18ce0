/*
 * Outcome of a field check: success, or a message tied to the checked property's name.
 */
package com.drarenex.android.util.validator

sealed class ValidationResult {

    object Success : ValidationResult()

    class Error(val message: String, val pathProperty: String) : ValidationResult()
}
