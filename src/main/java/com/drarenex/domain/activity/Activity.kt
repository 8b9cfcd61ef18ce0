/*
 * Holds one activity entry: an id, an integer image value and a title.
 */
package com.drarenex.domain.activity

data class Activity(
    val id: Int,
    val image: Int,
    val title: String,
)
