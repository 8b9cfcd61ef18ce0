/*
 * Room row for payment settings, holding a discovery screen and a more-questions screen under a
 * primary key.
 */
package com.drarenex.data.payment_settings

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.drarenex.domain.payment_settings.model.PaymentScreen

@Entity(tableName = "payments_settings")
class PaymentSettingsEntity(
    @PrimaryKey
    val id: Long,
    val discovery: PaymentScreen,
    val moreQuestions: PaymentScreen
)
