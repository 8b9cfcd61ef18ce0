/*
 * Fills the stories screen's story card from a loaded StoryModel: its title, emotion icon and
 * circle-cropped cover, like state and transition names. With a null story the fragment shows its
 * empty-story image instead. In both cases the calendar day under the list's current position is
 * then marked filled or unfilled.
 */
package com.drarenex.android.main_screen.stories_screen

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.request.RequestOptions
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.main_screen.stories_screen.model.StoryModel
import com.drarenex.android.main_screen.stories_screen.view.StoriesCalendarRecyclerView
import com.drarenex.android.util.glide
import com.drarenex.android.widget.is_textview.ISTextView

class StoryObserver(private val fragment: StoriesScreenFragment) : Observer<State<StoryModel?>> {

    override fun onChanged(state: State<StoryModel?>) {
        // Non-Success states leave the card untouched.
        if (state is State.Success) {
            state.data.let {
                if (it != null) {
                    fragment.requireView().findViewById<ISTextView>(R.id.filledTitle).text = it.title
                    fragment.requireView().findViewById<ImageView>(R.id.emotionIv)
                        .setImageResource(it.emotionRes)
                    // A null cover passes a null URL to glide.
                    fragment.requireView().findViewById<ImageView>(R.id.filledStoryIv).glide(
                        any = it.cover?.contentUrl,
                        requestOptions = RequestOptions().circleCrop())
                    // Transition names are keyed by story id so a shared-element transition can
                    // match this card.
                    fragment.setUpLikeButton(it.isFavorite)
                    fragment.setUpTransitionNames(it.id)
                } else {
                    // Null means the selected day has no story.
                    fragment.setUpEmptyStoryIv()
                }
                // Posted so currentPos is read after pending layout. The day at that position is
                // marked filled only when a story exists (and the view still exists).
                fragment.requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).post {
                    fragment.view?.findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar)?.let { rvCalendar ->
                        fragment.storiesCalendarAdapter?.updateFilled(rvCalendar.getCurrentPos(), it != null)
                    }
                }
            }
        }
    }
}
