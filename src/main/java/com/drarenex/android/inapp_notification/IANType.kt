/*
 * Kinds of in-app notification: COMMON, the IANData default, and ERROR.
 */
package com.drarenex.android.inapp_notification

enum class IANType {
    COMMON, ERROR
}
