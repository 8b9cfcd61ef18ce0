/*
 * Declares suspending calls that create a Media from a File for a story cover, an avatar or story
 * media, plus one that fetches a story cover.
 */
package com.drarenex.domain.media

import java.io.File

interface MediaRepository {
    suspend fun createCoverStory(file: File): Media
    suspend fun createAvatar(file: File): Media
    suspend fun createStoryMedia(file: File): Media
    suspend fun getStoryCover(): Media
}
