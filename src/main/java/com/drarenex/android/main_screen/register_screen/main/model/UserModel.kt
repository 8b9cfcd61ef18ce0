/*
 * Holds the user fields shown during registration; the reminder times and the passcode flag are
 * mutable, while the id, name, email and avatar are fixed.
 */
package com.drarenex.android.main_screen.register_screen.main.model

import com.drarenex.domain.media.Media

data class UserModel(
    val id: Long = 0,
    val name: String = "",
    val email: String = "",
    val avatar: Media? = null,
    var morningTimes: Pair<Int, Int> = 0 to 0,
    var eveningTimes: Pair<Int, Int> = 0 to 0,
    var isPasscodeEnabled: Boolean = false
)
