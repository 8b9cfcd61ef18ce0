/*
 * One story row in the filtered list; emotionRes is -1 without an icon.
 */
package com.drarenex.android.main_screen.filtred_screen.model

data class FiltredStoryModel(val id: Long,
                             val date: String,
                             val cover: String,
                             val emotionRes: Int)
