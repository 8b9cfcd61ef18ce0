/*
 * Carries a start radius and a centre point as three floats, which are written to a Parcel and
 * rebuilt from it through CREATOR.
 */
package com.drarenex.android.main_screen.add_story_screen.view

import android.os.Parcel
import android.os.Parcelable

class RevealArgs(val startRadius: Float, val cx: Float, val cy: Float) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(startRadius)
        parcel.writeFloat(cx)
        parcel.writeFloat(cy)
    }

    class Creator : Parcelable.Creator<RevealArgs> {
        /**
         * Reads in the same order writeToParcel wrote: startRadius, cx, cy. Changing either order
         * swaps the values without any error.
         */
        override fun createFromParcel(parcel: Parcel) =
            RevealArgs(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())

        override fun newArray(size: Int): Array<RevealArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevealArgs> = Creator()
    }
}
