/*
 * Holds one in-app notification's title, type, image resource, display time and action.
 */
package com.drarenex.android.inapp_notification

data class IANData(
    val title: String,
    val type: IANType = IANType.COMMON,
    val imageResId: Int = 0,
    val showTime: Long = 4000,
    val action: () -> Unit = {},
)
