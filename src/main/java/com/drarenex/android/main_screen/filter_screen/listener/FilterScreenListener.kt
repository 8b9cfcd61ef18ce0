/*
 * Callback the filter screen uses to request results for a FilterModel.
 */
package com.drarenex.android.main_screen.filter_screen.listener

import com.drarenex.android.main_screen.filtred_screen.model.FilterModel

interface FilterScreenListener {
    fun loadFilterResults(filterModel: FilterModel)
}
