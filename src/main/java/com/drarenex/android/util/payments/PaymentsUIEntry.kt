/*
 * Parcelable markers for where the payments UI was opened from: a Discovery entry with a
 * caller-given tag, MoreQuestions with a fixed tag, or None.
 */
package com.drarenex.android.util.payments

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class PaymentsUIEntry(open val tag: String) : Parcelable {

    @Parcelize
    data class Discovery(override val tag: String) : PaymentsUIEntry(tag)

    @Parcelize
    object MoreQuestions : PaymentsUIEntry("more_questions")

    @Parcelize
    object None : PaymentsUIEntry("")

}
