/*
 * Builds the navigation directions from the entries list to an entry's detail screen. The entry's
 * date is passed as a Long argument stored under "date".
 */
package com.drarenex.android.main_screen.features.gratitude.entries

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FeatureGratitudeEntriesFragmentDirections private constructor() {
  /**
   * A data class, so two directions with the same date are equal. When no date is given it falls
   * back to 0L.
   */
  private data class ActionFeatureGratitudeEntriesFragmentToFeatureGratitudeEntryDetailFragment(
    val date: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_featureGratitudeEntriesFragment_to_featureGratitudeEntryDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("date", this.date)
      return result
    }
  }

  companion object {
    fun actionFeatureGratitudeEntriesFragmentToFeatureGratitudeEntryDetailFragment(date: Long = 0L):
        NavDirections =
        ActionFeatureGratitudeEntriesFragmentToFeatureGratitudeEntryDetailFragment(date)
  }
}
