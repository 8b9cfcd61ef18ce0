/*
 * Function object that builds a fresh ChainAnimation from the empty-story show JSON on each call,
 * running the fragment's checkOnStartAnimation as its Runnable.
 */
package com.drarenex.android.main_screen.stories_screen

import com.drarenex.android.util.anim.ChainAnimation

class EmptyShowAnimationFactory(private val fragment: StoriesScreenFragment) : () -> ChainAnimation {

    override fun invoke(): ChainAnimation {
        return ChainAnimation(
            fragment.context,
            "stories_screen_empty_show.json",
            Runnable { fragment.checkOnStartAnimation() },
            false
        )
    }
}
