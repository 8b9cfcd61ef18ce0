/*
 * Holds a feeling's integer id, an integer image value and a title, compared by value.
 */
package com.drarenex.domain.feeling

data class Feeling(val id: Int, val image: Int, val title: String)
