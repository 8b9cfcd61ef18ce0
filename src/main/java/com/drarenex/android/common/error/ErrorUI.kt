/*
 * Carries an error ready for display as a title, a detail text and optional per-field violations;
 * message derives the text to show from them.
 */
package com.drarenex.android.common.error

data class ErrorUI(
    val title: String,
    val detail: String,
    val violations: List<Violation> = ArrayList()
) {
    data class Violation(
        val propertyPath: String,
        val message: String
    )

    val message: String
        get() {
            if (violations.isNotEmpty()) {
                // Builds one line per violation, so email/invalid becomes "Email: Invalid"; the
                // detail is then ignored.
                return violations.joinToString(
                    separator = "\n",
                    transform = {
                        "${it.propertyPath.capitalize()}: ${
                            it.message.capitalize()
                        }"
                    })
            }
            return detail
        }
}
