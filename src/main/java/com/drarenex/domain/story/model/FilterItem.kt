/*
 * Holds an id, an Int image value and whether it can be selected.
 */
package com.drarenex.domain.story.model

data class FilterItem(
    val id: Int,
    val image: Int,
    val canSelect: Boolean
)
