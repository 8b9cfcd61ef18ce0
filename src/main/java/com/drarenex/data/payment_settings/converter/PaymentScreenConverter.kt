/*
 * Room type converter that stores a PaymentScreen column as a JSON string via Gson and parses it
 * back, with both directions using the same PaymentScreen type token.
 */
package com.drarenex.data.payment_settings.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarenex.domain.payment_settings.model.PaymentScreen

class PaymentScreenConverter {

    private val gson = Gson()

    @TypeConverter
    fun toScreen(value: String?): PaymentScreen? {
        return gson.fromJson(value, object : TypeToken<PaymentScreen>() {}.type)
    }

    @TypeConverter
    fun fromScreen(value: PaymentScreen?): String? {
        return gson.toJson(value, object : TypeToken<PaymentScreen>() {}.type)
    }
}
