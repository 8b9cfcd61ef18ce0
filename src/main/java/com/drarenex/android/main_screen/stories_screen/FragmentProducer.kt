/*
 * Producer lambda that returns the same wrapped fragment on every call.
 */
package com.drarenex.android.main_screen.stories_screen

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
