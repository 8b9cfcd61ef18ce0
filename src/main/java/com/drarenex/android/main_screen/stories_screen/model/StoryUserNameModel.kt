/*
 * Pairs the formatted greeting text with the bare user name.
 */
package com.drarenex.android.main_screen.stories_screen.model

data class StoryUserNameModel(val text: String, val name: String)
