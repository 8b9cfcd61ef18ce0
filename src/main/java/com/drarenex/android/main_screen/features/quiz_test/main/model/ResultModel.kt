/*
 * Holds one quiz result for display: text, action label, image URL and a BAD, MIDDLE or TOP type
 * keyed by a numeric id.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.model

class ResultModel(
    val id: Long = 0,
    val text: String = "",
    val actionText: String = "",
    val type: Type = Type.BAD,
    val imageUrl: String = ""
) {
    enum class Type(val id: Int) {
        BAD(1),
        MIDDLE(2),
        TOP(3)
    }
}
