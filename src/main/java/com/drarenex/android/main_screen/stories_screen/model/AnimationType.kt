/*
 * Nine animation states that combine start, back and pop transitions with empty, filled or detail
 * variants.
 */
package com.drarenex.android.main_screen.stories_screen.model

enum class AnimationType {
    START_SHOW_ANIM_EMPTY,
    START_SHOW_ANIM_FILLED,
    PREPARE_BACK_ANIM,
    PREPARE_BACK_ANIM_DETAIL,
    BACK_SHOW_ANIM_EMPTY,
    BACK_SHOW_ANIM_FILLED,
    BACK_SHOW_ANIM_DETAIL,
    POP_TO_EMPTY,
    POP_TO_FILLED
}
