/*
 * Builds the navigation action from the filtered screen to the story detail screen. The class
 * cannot be instantiated, so callers use the companion factory, which carries the story id as a
 * Long argument.
 */
package com.drarenex.android.main_screen.filtred_screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FiltredScreenFragmentDirections private constructor() {
  private data class ActionFiltredScreenFragmentToDetailStoryScreenFragment(
    val id: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_filtredScreenFragment_to_detailStoryScreenFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The detail destination receives the id under the key "id"; when no id is passed it
        // defaults to 0.
        result.putLong("id", this.id)
        return result
      }
  }

  companion object {
    fun actionFiltredScreenFragmentToDetailStoryScreenFragment(id: Long = 0): NavDirections =
        ActionFiltredScreenFragmentToDetailStoryScreenFragment(id)
  }
}
