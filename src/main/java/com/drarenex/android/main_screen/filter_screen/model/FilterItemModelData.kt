/*
 * Holds the filter items and a result count that may be null.
 */
package com.drarenex.android.main_screen.filter_screen.model

class FilterItemModelData(
        var list: List<FilterItemModel>,
        var count: Long?
)
