/*
 * Empty view model, created by Dagger through its injectable constructor.
 */
package com.drarenex.android.main_screen.features.numerology

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FeatureNumerologyViewModel @Inject constructor(
): ViewModel() {
}
