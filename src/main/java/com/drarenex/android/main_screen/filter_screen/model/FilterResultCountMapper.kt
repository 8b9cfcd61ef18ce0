/*
 * Counts stories by returning the list size as a Long. An empty list gives 0.
 */
package com.drarenex.android.main_screen.filter_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class FilterResultCountMapper @Inject constructor() : Mapper<List<Story>, Long>() {
    override suspend fun _map(i: List<Story>): Long {
        return i.size.toLong()
    }
}
