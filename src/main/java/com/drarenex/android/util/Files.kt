/*
 * Writes a Bitmap to an image file, either under the app's private files directory or under a DCIM
 * folder that the media scanner is then told about, and returns the absolute path or null on
 * failure. saveAsync runs one of these writers on the Default dispatcher and passes a successful
 * path to its callback on the Main dispatcher.
 */
package com.drarenex.android.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Bitmap.saveToFile(
    context: Context,
    prefix: String = "temp_photo",
    unique: Boolean = true,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
): String? {
    // Any format other than JPEG, such as WEBP, is still named with .png.
    val extension = if (format == Bitmap.CompressFormat.JPEG) ".jpg" else ".png"
    // With unique set, prefix temp_photo and time 1700000000000, the name is
    // temp_photo1700000000000.png; without unique, each call overwrites the same file.
    val filename = if (unique) "$prefix${System.currentTimeMillis()}$extension" else "$prefix$extension"
    val directory = File(context.filesDir, "images").also { it.mkdirs() }
    val targetFile = File(directory.path, filename).also { if (!it.exists()) it.createNewFile() }
    val imagePath = targetFile.absolutePath

    // Write failures are logged, the incomplete file is removed and null is returned.
    try {
        val out = FileOutputStream(targetFile, false)
        // The quality of 100 has no effect on lossless PNG, and compress returns false when the
        // bitmap cannot be encoded.
        val written = compress(format, 100, out)
        out.close()
        if (!written) throw IOException("Bitmap could not be written to $imagePath")
    } catch (e: Exception) {
        e.printStackTrace()
        targetFile.delete()
        return null
    }

    return imagePath
}

fun Bitmap.saveToFileExternal(
    context: Context,
    prefix: String = "temp_innersource",
    unique: Boolean = true,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
): String? {
    val extension = if (format == Bitmap.CompressFormat.JPEG) ".jpg" else ".png"
    val filename = if (unique) "$prefix${System.currentTimeMillis()}$extension" else "$prefix$extension"
    // Follows the same steps as saveToFile, but the folder is DCIM/Innersource on external
    // storage.
    val directory = File(Environment.getExternalStorageDirectory(), "DCIM/Innersource").also { it.mkdirs() }
    val targetFile = File(directory.path, filename).also { if (!it.exists()) it.createNewFile() }
    val imagePath = targetFile.absolutePath

    try {
        val out = FileOutputStream(targetFile, false)
        val written = compress(format, 100, out)
        out.close()
        if (!written) throw IOException("Bitmap could not be written to $imagePath")
    } catch (e: Exception) {
        e.printStackTrace()
        targetFile.delete()
        return null
    }

    // Registers the new file so gallery apps can list it; the scan runs asynchronously and has no
    // completion callback.
    MediaScannerConnection.scanFile(context, arrayOf(targetFile.absolutePath), null, null)

    return targetFile.absolutePath
}

suspend fun Bitmap.saveAsync(
    context: Context,
    prefix: String = "temp_photo",
    unique: Boolean = true,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    external: Boolean = false,
    finished: (String) -> Unit
) {
    withContext(Dispatchers.Default) {
    val path = if (!external) saveToFile(context, prefix, unique, format) else saveToFileExternal(context, prefix, unique, format)
        withContext(Dispatchers.Main) {
            // When saving fails, finished is never invoked.
            path?.let { finished(it) }
        }
    }
}
