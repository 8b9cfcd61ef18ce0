/*
 * Converts user indicator data between the remote form, which holds the registration date as a
 * yyyy-MM-dd string, and the domain form, which holds it as epoch milliseconds; the counts pass
 * through unchanged.
 */
package com.drarenex.data.indicator

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.indicator.model.UserIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class UserIndicatorMapper @Inject constructor() :
    Mapper<UserIndicatorRemote, UserIndicator>() {

    private val spdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override suspend fun _map(i: UserIndicatorRemote): UserIndicator {
        return UserIndicator(
            i.storiesCount,
            i.favoritesCount,
            spdf.parse(i.registrationDate)?.time ?: 0L,
            i.strikeCount
        )
    }

    override suspend fun _mapReverse(i: UserIndicator): UserIndicatorRemote {
        return UserIndicatorRemote(
            i.storiesCount,
            i.favoritesCount,
            spdf.format(Date(i.registrationDate)),
            i.strikeCount
        )
    }
}
