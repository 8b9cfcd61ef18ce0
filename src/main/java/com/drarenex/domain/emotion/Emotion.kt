/*
 * Holds an emotion's integer id, an integer image value and a title, compared by value.
 */
package com.drarenex.domain.emotion

data class Emotion(val id: Int, val image: Int, val title: String)
