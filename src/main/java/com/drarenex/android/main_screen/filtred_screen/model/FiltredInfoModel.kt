/*
 * Holds the filter's match count and its styled subtitle text.
 */
package com.drarenex.android.main_screen.filtred_screen.model

import android.text.SpannableString

data class FiltredInfoModel(val count: Int,
                            val text: SpannableString) {


}
