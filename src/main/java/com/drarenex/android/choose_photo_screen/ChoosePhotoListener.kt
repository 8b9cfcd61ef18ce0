/*
 * Callback that a parent fragment implements to receive the photo file the user picked.
 */
package com.drarenex.android.choose_photo_screen

import java.io.File

interface ChoosePhotoListener {
    fun choosedFile(file: File)
}
