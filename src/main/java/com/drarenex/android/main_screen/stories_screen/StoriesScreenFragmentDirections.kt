/*
 * Builds navigation directions from the stories screen to three destinations: adding a story, a
 * story's details, and a filtered list. Each private data class pairs an action id with a Bundle
 * of its arguments. The companion's factory functions are the only way to create them, and they
 * return them as plain NavDirections. A NavController then reads getActionId and getArguments from
 * the result.
 */
package com.drarenex.android.main_screen.stories_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.view.RevealArgs
import com.drarenex.android.main_screen.filtred_screen.model.FilterModel
import java.io.Serializable

class StoriesScreenFragmentDirections private constructor() {
  private data class ActionStoriesScreenFragmentToAddStoryFragment(
    val argsReveal: RevealArgs? = null,
    val date: Long = 0L
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The argument type is checked at runtime. If RevealArgs implements Parcelable it is stored
      // as a parcelable, otherwise as a serializable if it implements Serializable. If it
      // implements neither, "args_reveal" is left out of the Bundle. A null argsReveal is still
      // written under the key.
      if (Parcelable::class.java.isAssignableFrom(RevealArgs::class.java)) {
        result.putParcelable("args_reveal", this.argsReveal as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RevealArgs::class.java)) {
        result.putSerializable("args_reveal", this.argsReveal as Serializable?)
      }
      // When the caller omits date, the default 0L is sent; the key is never simply absent.
      result.putLong("date", this.date)
      return result
    }

    override fun getActionId(): Int = R.id.action_storiesScreenFragment_to_addStoryFragment
  }

  private data class ActionStoriesScreenFragmentToDetailStoryScreenFragment(
    val id: Long = 0L
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }

    override fun getActionId(): Int = R.id.action_storiesScreenFragment_to_detailStoryScreenFragment
  }

  private data class ActionStoriesScreenFragmentToFiltredScreenFragment(
    val filter: FilterModel? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // This uses the same Parcelable-then-Serializable check as RevealArgs, so "filter" is
      // skipped if FilterModel implements neither interface.
      if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java)) {
        result.putParcelable("filter", this.filter as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
        result.putSerializable("filter", this.filter as Serializable?)
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_storiesScreenFragment_to_filtredScreenFragment
  }

  companion object {
    fun actionStoriesScreenFragmentToAddStoryFragment(argsReveal: RevealArgs? = null, date: Long =
        0L): NavDirections = ActionStoriesScreenFragmentToAddStoryFragment(argsReveal, date)

    fun actionStoriesScreenFragmentToDetailStoryScreenFragment(id: Long = 0L): NavDirections =
        ActionStoriesScreenFragmentToDetailStoryScreenFragment(id)

    fun actionStoriesScreenFragmentToFiltredScreenFragment(filter: FilterModel? = null):
        NavDirections = ActionStoriesScreenFragmentToFiltredScreenFragment(filter)
  }
}
