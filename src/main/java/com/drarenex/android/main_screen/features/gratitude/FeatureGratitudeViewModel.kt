/*
 * Empty feature-level view model, built by Dagger through its @Inject constructor.
 */
package com.drarenex.android.main_screen.features.gratitude

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class FeatureGratitudeViewModel @Inject constructor(): ViewModel() {
}
