/*
 * Carries optional changes to a user's profile fields; each defaults to null.
 */
package com.drarenex.domain.user.model

data class UserUpdate(
    var name: String? = null,
    var avatar: Long? = null,
    var morningReminderTime: String? = null,
    var eveningReminderTime: String? = null
)
