/*
 * Carries an activity id, feeling id and count between Android components as a Parcelable.
 * writeToParcel and createFromParcel must use the same int order, activityId then feelingId then
 * count, or restored fields come back swapped.
 */
package com.drarenex.android.main_screen.filtred_screen.model

import android.os.Parcel
import android.os.Parcelable

data class FilterModel(val activityId: Int,
                       val feelingId: Int,
                       var count: Int = 0) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterModel> {
        override fun createFromParcel(parcel: Parcel): FilterModel {

            // Reads in the order writeToParcel writes.
            return FilterModel(activityId = parcel.readInt(),
                    feelingId = parcel.readInt(),
                    count = parcel.readInt())
        }

        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(activityId)
        writeInt(feelingId)
        writeInt(count)
    }
}
