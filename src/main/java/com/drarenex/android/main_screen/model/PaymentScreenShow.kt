/*
 * Passes a string key and a PaymentsUIEntry through a Parcel. The key is written first and the
 * entry second, so createFromParcel has to read them back in that same order.
 */
package com.drarenex.android.main_screen.model

import android.os.Parcel
import android.os.Parcelable

import com.drarenex.android.util.payments.PaymentsUIEntry

class PaymentScreenShow(val key: String, val paymentsUIEntry: PaymentsUIEntry) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeParcelable(paymentsUIEntry, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentScreenShow> {
        override fun createFromParcel(parcel: Parcel): PaymentScreenShow {
            // If the parcel holds a null key or no entry, this throws: the cast fails on the key
            // and the not-null assertion fails on the entry.
            return PaymentScreenShow(parcel.readString() as String, parcel.readParcelable<PaymentsUIEntry>(PaymentScreenShow::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<PaymentScreenShow?> {
            return arrayOfNulls(size)
        }
    }
}
