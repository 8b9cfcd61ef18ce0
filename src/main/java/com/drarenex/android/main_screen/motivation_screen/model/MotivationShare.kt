package com.drarenex.android.main_screen.motivation_screen.model

import androidx.annotation.StringRes
import com.drarenex.android.R
import java.io.File

/**
 * A saved card screenshot ready to share; type picks the text sent along with the image.
 */
data class MotivationShare(
    val file: File,
    val type: Type
) {

    enum class Type(@StringRes val shareText: Int) {
        QUOTE(R.string.motivation_share_quote_text),
        SUGGESTION(R.string.motivation_share_suggestion_text)
    }
}
