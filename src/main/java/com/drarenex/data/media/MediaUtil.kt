/*
 * Holds the image media type string used for uploads, and a helper that wraps a file as a request
 * body of that type.
 */
package com.drarenex.data.media

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object MediaUtil {
    const val IMAGE_TYPE = "image/*"
    fun createImageRequestBody(file: File): RequestBody = file.asRequestBody(
        IMAGE_TYPE.toMediaTypeOrNull()
    )
}
