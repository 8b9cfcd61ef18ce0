/*
 * Provides the navigation action from the colour picker to the name onboarding screen. The private
 * constructor leaves only the companion factory, which returns an action with no arguments.
 */
package com.drarenex.android.onboarding_screen.color_picker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class ColorPickerScreenFragmentDirections private constructor() {
    companion object {
        fun actionColorPickerFragmentToNameOnboardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_colorPickerFragment_to_nameOnboardingFragment)
    }
}
