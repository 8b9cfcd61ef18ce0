/*
 * Holds no state; its @Inject constructor lets Dagger supply it.
 */
package com.drarenex.android.main_screen.profile_screen.feedback

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FeedbackScreenViewModel @Inject constructor() : ViewModel()
