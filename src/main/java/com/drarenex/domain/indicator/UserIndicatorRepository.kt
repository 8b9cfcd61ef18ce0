/*
 * Contract for loading the user's indicator figures, suspending while they are fetched.
 */
package com.drarenex.domain.indicator

import com.drarenex.domain.indicator.model.UserIndicator

interface UserIndicatorRepository {
    suspend fun getIndicator(): UserIndicator
}
