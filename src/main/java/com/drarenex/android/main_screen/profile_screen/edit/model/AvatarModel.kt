/*
 * Holds the web address of a profile avatar image as a single value.
 */
package com.drarenex.android.main_screen.profile_screen.edit.model

data class AvatarModel(val url: String)
