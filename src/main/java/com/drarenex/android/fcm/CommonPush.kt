package com.drarenex.android.fcm

import android.os.Parcel
import android.os.Parcelable

class CommonPush(
    override val id: Int = COMMON_PUSH_ID,
    override var type: String = TYPE_COMMON_PUSH
) : Push(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: id, then type. Title and message are not written,
     * so a copy read back from a parcel has both empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPush> = object : Parcelable.Creator<CommonPush> {
            override fun createFromParcel(parcel: Parcel): CommonPush {
                return CommonPush(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CommonPush?> {
                return arrayOfNulls(size)
            }
        }
    }
}
