package com.drarenex.android.util.photo_picker

import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils {

    /**
     * Copies the picked document into filesDir/images and returns the copy's path, so the caller
     * can read it as a plain file. Null when the document cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        return try {
            val directory = File(context.filesDir, "images").also { it.mkdirs() }
            val target = File(directory, "picked_${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
