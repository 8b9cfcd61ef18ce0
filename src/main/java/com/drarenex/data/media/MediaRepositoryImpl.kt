/*
 * Uploads image files to the remote API as multipart form parts and returns the Media the API
 * sends back. Each create method wraps the file as a request body typed with MediaUtil.IMAGE_TYPE
 * and names the part "file" with the file's own name. It then passes the part to the matching API
 * call. getStoryCover only fetches from the API and uploads nothing.
 */
package com.drarenex.data.media

import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.media.Media
import com.drarenex.domain.media.MediaRepository
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MediaRepositoryImpl @Inject constructor(private val api: InnersourceRemoteApi) :
        MediaRepository {
    override suspend fun createAvatar(file: File): Media {
        // This builds the same body that MediaUtil.createImageRequestBody returns, here written
        // out inline in each of the three create methods.
        val requestFile = file.asRequestBody(MediaUtil.IMAGE_TYPE.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return api.createAvatar(body)
    }

    override suspend fun createStoryMedia(file: File): Media {
        val requestFile = file.asRequestBody(MediaUtil.IMAGE_TYPE.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return api.createStoryMedia(body)
    }

    override suspend fun createCoverStory(file: File): Media {
        val requestFile = file.asRequestBody(MediaUtil.IMAGE_TYPE.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return api.createStoryCover(body)
    }

    override suspend fun getStoryCover(): Media = api.getStoryCover()
}
