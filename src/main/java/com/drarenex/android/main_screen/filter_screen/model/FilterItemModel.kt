/*
 * State for one filter item. canSelect and isEnabled are vars so they can be changed in place.
 */
package com.drarenex.android.main_screen.filter_screen.model

import androidx.annotation.DrawableRes

class FilterItemModel(
        val id: Int,
        @DrawableRes
        val image: Int,
        val selectable: Boolean,
        var canSelect: Boolean,
        var isEnabled: Boolean = false
)
