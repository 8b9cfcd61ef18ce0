/*
 * Turns a nullable domain User into a UserModel. Each reminder string is parsed into an hour and
 * minute pair. The passcode flag is read from local preferences, not from the User.
 */
package com.drarenex.android.main_screen.register_screen.main.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.user.model.User

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class UserModelMapper @Inject constructor(
    private val prefsManager: PrefsManager
) : Mapper<User?, UserModel>() {

    /**
     * A null user yields the default UserModel with empty strings, a null avatar and 0 to 0 times.
     */
    override suspend fun _map(input: User?): UserModel = input?.let {

        val morningTimes = it.morningReminderTime?.let { it1 ->
            val calendar = Calendar.getInstance()
            // The text is parsed with the device's default time zone and read back the same way,
            // so "07:30" becomes 7 to 30; text that doesn't match HH:mm throws ParseException.
            val date = SimpleDateFormat("HH:mm").parse(it1)
            calendar.time = date ?: Date()
            (calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE))
        } ?: (0 to 0)

        // A missing evening time falls back to 0 to 0, just as a missing morning time does.
        val eveningTimes = it.eveningReminderTime?.let { it1 ->
            val calendar = Calendar.getInstance()
            val date = SimpleDateFormat("HH:mm").parse(it1)
            calendar.time = date ?: Date()
            (calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE))
        } ?: (0 to 0)

        UserModel(
            id = it.id,
            name = it.name,
            email = it.email,
            avatar = it.avatar,
            morningTimes = morningTimes,
            eveningTimes = eveningTimes,
            isPasscodeEnabled = prefsManager.isPasscodeEnabled()
        )
    } ?: UserModel()

}
