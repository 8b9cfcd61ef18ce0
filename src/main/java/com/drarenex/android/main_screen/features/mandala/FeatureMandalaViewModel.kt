/*
 * Empty view model that Dagger can construct for the mandala fragment.
 */
package com.drarenex.android.main_screen.features.mandala

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FeatureMandalaViewModel @Inject constructor(

): ViewModel() {

}
