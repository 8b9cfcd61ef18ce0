/*
 * Error payload parsed from failed responses; violations are optional and default to null.
 */
package com.drarenex.data.error

data class ErrorData(
    val title: String?,
    val detail: String?,
    val violations: List<Violation>? = null) {

    data class Violation(val propertyPath: String, val message: String)
}
