/*
 * Shows filtered stories as cards with a circular cover, an emotion icon and a date, and diffs
 * list updates with FiltredStoriesDiffUtilCallback. On each bind, a card that sits further down
 * than any card animated so far scales and fades in once its cover has loaded. Each bind also
 * gives three views transition names built from the story id, and a click hands those views to the
 * action for a shared-element transition.
 */
package com.drarenex.android.main_screen.filtred_screen.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.drarenex.android.R
import com.drarenex.android.main_screen.filtred_screen.model.FiltredStoryModel
import com.drarenex.android.util.clear
import com.drarenex.android.util.glide
import com.drarenex.android.util.inflate
import android.view.animation.AccelerateDecelerateInterpolator
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_filter_story.view.*

class FiltredStoriesAdapter(val action: (FiltredStoryModel, filledSh: Array<Pair<View, String>>) -> Unit) :
  ListAdapter<FiltredStoryModel, FiltredStoriesAdapter.Holder>(FiltredStoriesDiffUtilCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    return Holder(parent.inflate(R.layout.item_filter_story))

  }

  override fun onBindViewHolder(holder: Holder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  // Highest adapter position that has run the entrance animation; it starts at -1 so the first
  // card animates.
  private var lastPosition = -1

  inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {
    fun bind(
      filtredStoryModel: FiltredStoryModel
    ) {
      // Suppose lastPosition has reached 7 and the user scrolls back up to 3. The view goes
      // through clear() before rebinding, and the check below skips the animation.
      if (lastPosition >= adapterPosition) itemView.clear()
      containerView.iv.glide(
        filtredStoryModel.cover,
        {
          // Animate each item only the first time it appears while scrolling down
          if (adapterPosition > lastPosition) {
            with(itemView) {
              scaleX = 0.5f
              scaleY = 0.5f
              alpha = 0f
              animate().setInterpolator(AccelerateDecelerateInterpolator()).setDuration(400)
                .scaleX(1f)
                .scaleY(1f).setDuration(400).alpha(1f).start()
            }
            // Once position 5 has animated, rebinding 5 or any lower position no longer animates.
            lastPosition = adapterPosition
          }
        },
        requestOptions = RequestOptions().circleCrop()
      )
      containerView.emotionIv.setImageResource(filtredStoryModel.emotionRes)
      containerView.dateTv.text = filtredStoryModel.date
      // The names include the story id, so each card's views stay distinct for the shared-element
      // transition.
      containerView.iv.transitionName = "filledIv${filtredStoryModel.id}"
      containerView.emotionIv.transitionName = "emotionIv${filtredStoryModel.id}"
      containerView.gradientBg.transitionName = "gradientBg${filtredStoryModel.id}"

      itemView.setOnClickListener {
        action(
          filtredStoryModel, arrayOf(
            containerView.iv to containerView.iv.transitionName,
            containerView.emotionIv to containerView.emotionIv.transitionName,
            containerView.gradientBg to containerView.gradientBg.transitionName
          )
        )
      }
    }

    init {
      // The overlay tint is set once per holder because it does not depend on the bound item.
      containerView.iv.setColorFilter(itemView.context.getColor(R.color.colorIvOverlay))
    }

  }
}
