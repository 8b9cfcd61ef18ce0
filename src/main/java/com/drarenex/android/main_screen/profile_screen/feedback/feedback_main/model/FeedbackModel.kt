/*
 * Holds one feedback entry's integer rate and text as read-only values.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model

class FeedbackModel(
    val rate: Int,
    val text: String
)
