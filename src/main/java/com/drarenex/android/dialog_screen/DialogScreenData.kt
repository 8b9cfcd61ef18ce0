/*
 * Parcelable content for a dialog screen. The tag identifies the dialog in callbacks, and each
 * text defaults to empty.
 */
package com.drarenex.android.dialog_screen

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DialogScreenData(
    val tag: String,
    val title: String = "",
    val subtitle: String = "",
    val actionLeft: String = "",
    val actionRight: String = ""
) : Parcelable
