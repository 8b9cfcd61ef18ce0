/*
 * Only an "email" first violation yields an icon id; other fields or no violations return 0.
 */
package com.drarenex.android.common.error

import com.drarenex.android.R

fun ErrorUI.chooseIcon(): Int {
    val violationField = violations.firstOrNull()?.propertyPath
    return when (violationField) {
        "email" -> R.drawable.ic_mail

        else -> 0
    }
}
