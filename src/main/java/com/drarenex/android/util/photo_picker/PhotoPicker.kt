/*
 * Starts picking an image through a Fragment, either from a document picker or from the camera,
 * and hands the chosen image to a callback as a File. The camera route creates a temp JPEG in an
 * images folder under the app's files directory. It passes that file to the camera app as a
 * FileProvider URI and stores the file's path in a field of this singleton. The fragment's result
 * handler must then call activityResult with the same request code. The gallery route resolves the
 * returned URI with FileUtils.getPath, while the camera route reuses the stored path.
 */
package com.drarenex.android.util.photo_picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

object PhotoPicker {

    private const val GALLERY: Int = 1_001
    private const val CAMERA: Int = 1_002
    /**
     * Written by chooseFromCamera before the camera starts and read by activityResult; it keeps
     * its value across calls until the next camera launch replaces it.
     */
    private var currentImagePath: String? = null

    fun chooseFromGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        fragment.startActivityForResult(intent, GALLERY)
    }

    fun chooseFromCamera(fragment: Fragment): String? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var file: File? = null
        fragment.activity.let { activity ->
            if (activity != null) {
                // resolveActivity is null when no app handles image capture, so nothing starts and
                // the method returns null.
                intent.resolveActivity(activity.packageManager)?.also {
                    // Create the File where the photo should go
                    try {
                        file = createImageFile(fragment)
                        currentImagePath = file!!.absolutePath
                        val photoURI: Uri = FileProvider.getUriForFile(
                            activity,
                            "com.drarenex.android.fileprovider",
                            file!!
                        )
                        // These grants let the camera app write the photo through the content URI.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        fragment.startActivityForResult(intent, CAMERA)
                    } catch (ex: Exception) {
                        // Failures while creating the File or starting the camera are ignored
                    }
                }
            }
        }
        // The path is returned once the file exists, even if a later step threw; it is null when
        // there is no activity, no camera app, or file creation failed.
        return file?.absolutePath
    }

    fun activityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        result: (File) -> Unit
    ) {
        // Cancelled results and unknown request codes never reach the callback.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY -> {
                    data?.let {
                        (it.data)?.let { uri ->
                            FileUtils.getPath(context, uri)?.let {
                                result(File(it))
                            }
                        }
                    }
                }
                CAMERA -> {
                    currentImagePath?.let {
                        // An empty stored path is skipped, as is a null one.
                        if (it.isNotEmpty()) {
                            result(File(it))
                        }
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(fragment: Fragment): File {
        // Create an image file name
        val storageDir: File = File(fragment.activity?.filesDir, "images")
        if (!storageDir.exists()) {
            // Creates the images folder on first use, so createTempFile has a directory to write
            // into.
            storageDir.mkdirs()
        }
        // createTempFile inserts a generated unique part between prefix and suffix, so repeated
        // captures do not overwrite each other.
        return File.createTempFile(
            "JPEG_photo_take_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

}
