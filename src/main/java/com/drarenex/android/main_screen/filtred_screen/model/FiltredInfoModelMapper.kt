/*
 * Builds the filtered screen's header text: activity and feeling ids become lowercase titles, one
 * of three subtitle templates is chosen by which titles exist, and the titles are colored with the
 * theme's black color. The count picks the plural form and passes through unchanged.
 */
package com.drarenex.android.main_screen.filtred_screen.model

import android.text.style.CharacterStyle
import android.content.Context
import android.text.style.ForegroundColorSpan
import com.drarenex.android.R
import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import javax.inject.Inject

class FiltredInfoModelMapper @Inject constructor(
        private val context: Context
) : Mapper<FilterModel, FiltredInfoModel>() {

    override suspend fun _map(input: FilterModel): FiltredInfoModel {

        // Read from the theme when _map runs, so it follows the current theme.
        val primaryColor: Int = ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]

        // Id -1 means no activity filter and gives an empty title; other ids are matched by
        // position, their index in activities selecting the same index in activity_titles.
        var activityTitle = when (input.activityId) {
            -1 -> ""
            else -> {
                val activityIndex = context.resources
                        .getIntArray(R.array.activities)
                        .indexOfFirst { it == input.activityId }

                val activities = context.resources
                        .getStringArray(R.array.activity_titles)
                activities[activityIndex]
            }
        }.toLowerCase()

        // Resolved the same way as the activity title, against feelings and feeling_titles.
        var feelingTitle = when (input.feelingId) {
            -1 -> ""
            else -> {
                val feelingIndex = context.resources
                        .getIntArray(R.array.feelings)
                        .indexOfFirst { it == input.feelingId }

                val feelings = context.resources
                        .getStringArray(R.array.feeling_titles)

                feelings[feelingIndex]
            }
        }.toLowerCase()

        // Empty when no activity is set; getQuantityString chooses the plural form of times from
        // count.
        val activitySubtitle = if (activityTitle.isNotEmpty()) context.getString(
                R.string.filtered_screen_subtitle_2,
                context.resources.getQuantityString(
                        R.plurals.times,
                        input.count
                ),
                activityTitle
        ) else "";

        val feelingSubtitle = if (feelingTitle.isNotEmpty()) context.getString(
                R.string.filtered_screen_subtitle_1,
                context.resources.getQuantityString(
                        R.plurals.times,
                        input.count
                ),
                feelingTitle
        ) else "";


        // Used only when both titles exist; the template receives the plural, the feeling title
        // and the activity title in that order.
        val bothSubtitle = if (feelingTitle.isNotEmpty() && activityTitle.isNotEmpty())
            context.getString(
                    R.string.filtered_screen_subtitle_3,
                    context.resources.getQuantityString(
                            R.plurals.times,
                            input.count
                    ),
                    feelingTitle,
                    activityTitle)
        else ""

        // Branches in order: no activity gives the feeling text, no feeling gives the activity
        // text, else both titles are colored; e.g. activityId -1 with feelingId set yields the
        // feeling subtitle.
        var resultSubtitle = when {
            activitySubtitle.isEmpty() -> feelingSubtitle.toSpannable().addSpan(arrayOf<CharacterStyle>(ForegroundColorSpan(primaryColor)), feelingTitle)
            feelingSubtitle.isEmpty() -> activitySubtitle.toSpannable().addSpan(arrayOf<CharacterStyle>(ForegroundColorSpan(primaryColor)), activityTitle)
            else -> bothSubtitle.toSpannable().addSpan(arrayOf<CharacterStyle>(ForegroundColorSpan(primaryColor)), activityTitle)
                    .addSpan(arrayOf<CharacterStyle>(ForegroundColorSpan(primaryColor)), feelingTitle)
        }

        return FiltredInfoModel(
                count = input.count,
                text = resultSubtitle
        )
    }
}
