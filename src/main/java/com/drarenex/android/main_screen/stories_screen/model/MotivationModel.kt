/*
 * Carries a motivation entry (a date plus quote and suggestion texts) between Android components
 * through a Parcel. Every field defaults to zero or empty text, and isEmpty checks for exactly
 * that default state.
 */
package com.drarenex.android.main_screen.stories_screen.model

import android.os.Parcel
import android.os.Parcelable

data class MotivationModel(
    val date: Long = 0,
    val quoteText: String = "",
    val quoteAuthor: String = "",
    val suggestionText: String = "",
    val suggestionTag: String = ""
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, so changing either order
     * breaks restoring. A null string read here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * True only when every field still holds its default. For example, MotivationModel() gives
     * true, but a date of 1 with empty texts gives false.
     */
    fun isEmpty(): Boolean {
        return date == 0L && quoteText.isEmpty() && quoteAuthor.isEmpty()
                && suggestionText.isEmpty() && suggestionTag.isEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeString(quoteText)
        parcel.writeString(quoteAuthor)
        parcel.writeString(suggestionText)
        parcel.writeString(suggestionTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MotivationModel> {
        override fun createFromParcel(parcel: Parcel): MotivationModel {
            return MotivationModel(parcel)
        }

        override fun newArray(size: Int): Array<MotivationModel?> {
            return arrayOfNulls(size)
        }
    }
}
