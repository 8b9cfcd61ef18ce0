package com.drarenex.android.fcm

import android.os.Parcel
import android.os.Parcelable
import com.drarenex.android.main_screen.stories_screen.model.MotivationModel

class MotivationPush(
    val motivation: MotivationModel,
    override val id: Int = MORNING_PUSH_ID,
    override var type: String = TYPE_MORNING_PUSH
) : Push(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is motivation, then id, then type, and createFromParcel reads in this order, with
     * MotivationModel's creator consuming its fields first. Title and message are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        motivation.writeToParcel(parcel, 0)
        parcel.writeInt(id)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotivationPush> =
            object : Parcelable.Creator<MotivationPush> {
                override fun createFromParcel(parcel: Parcel): MotivationPush {
                    return MotivationPush(
                        MotivationModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readString()
                    )

                }

                override fun newArray(size: Int): Array<MotivationPush?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
