/*
 * Groups filter items with an optional count that defaults to null.
 */
package com.drarenex.domain.story.model

data class FilterItemData(
    val list: List<FilterItem>,
    val count: Long? = null
)
