package com.drarenex.android.main_screen.profile_screen.model

import android.content.Context

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.util.formatJoinedAgo
import com.drarenex.domain.indicator.model.UserIndicator

import javax.inject.Inject

class UserIndicatorModelMapper @Inject constructor(private val context: Context):
    Mapper<UserIndicator, UserIndicatorModel>() {

    override suspend fun _map(data: UserIndicator): UserIndicatorModel? {
        with(data) {
            // The domain strikeCount becomes streakCount, and registrationDate is turned into
            // joinedTitle by formatJoinedAgo using the injected context.
            return UserIndicatorModel(
                storiesCount,
                favoritesCount,
                registrationDate.formatJoinedAgo(context),
                strikeCount
            )
        }
    }

}
