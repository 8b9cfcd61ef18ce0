/*
 * Builds the greeting shown with a user's name. It chooses a greeting list by the current hour,
 * picks one string from that list by day of year, and then formats the name into it.
 */
package com.drarenex.android.main_screen.stories_screen.model

import android.content.Context
import com.drarenex.android.R
import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.user.model.User
import java.util.Calendar
import javax.inject.Inject

class StoryUserNameMapper @Inject constructor(private val context: Context) :
    Mapper<User?, StoryUserNameModel>() {
    override suspend fun _map(user: User?): StoryUserNameModel {
        // The chosen greeting is used as a format pattern; a null user or a null name puts empty
        // text in its place.
        val text = String.format(chooseGreetingText(), user?.name ?: "")
        val userName = user?.name ?: ""
        return StoryUserNameModel(text, userName)
    }

    private fun chooseGreetingText(): String {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hours 6–11 select morning, 12–17 afternoon and 18–21 evening; 22 through 5 fall to
        // night. For example, 22:30 lands in night.
        val chosenArray = if (6 <= hour && 12 > hour) {
            context.resources.getStringArray(R.array.morning_greetings)
        } else if (12 <= hour && 18 > hour) {
            context.resources.getStringArray(R.array.afternoon_greetings)
        } else if (18 <= hour && 22 > hour) {
            context.resources.getStringArray(R.array.evening_greetings)
        } else {
            context.resources.getStringArray(R.array.night_greetings)
        }
        // Rotate through the greetings by day of year
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1
        // The zero-based day of year wraps around the array size. For example, day 45 with 7
        // greetings gives index 3.
        return chosenArray[if (day >= chosenArray.size) day % chosenArray.size else day]
    }
}
