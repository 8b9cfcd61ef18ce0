/*
 * Pairs a story id with the file to turn into media for that story.
 */
package com.drarenex.domain.media.model

import java.io.File

class CreateMediaParam(val storyId: Long, val file: File)
