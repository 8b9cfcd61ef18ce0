/*
 * Two story kinds, EMPTY or FILLED.
 */
package com.drarenex.android.main_screen.stories_screen.model

enum class StoryType {
    EMPTY,
    FILLED
}
