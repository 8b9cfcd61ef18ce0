/*
 * Converts a domain Feedback into a FeedbackModel by copying its rate and text unchanged, through
 * the Mapper base's _map hook.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.feedback.Feedback

import javax.inject.Inject

class FeedbackMapper @Inject constructor(): Mapper<Feedback, FeedbackModel>() {
    override suspend fun _map(i: Feedback): FeedbackModel {
        return with(i) {
            FeedbackModel(rate, text)
        }
    }
}
