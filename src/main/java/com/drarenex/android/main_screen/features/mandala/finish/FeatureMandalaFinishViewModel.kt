/*
 * Saves a finished bitmap as a PNG through saveAsync and publishes the resulting File through
 * LiveData. Internal saves and external saves use separate streams. Each call launches in
 * viewModelScope, so the work is tied to the ViewModel's lifetime.
 */
package com.drarenex.android.main_screen.features.mandala.finish

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.util.saveAsync
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeatureMandalaFinishViewModel @Inject constructor(private val context: Context) : ViewModel() {
    var currentId: Long = -1

    private val _saveFile = MutableLiveData<File>()
    val saveFile: LiveData<File> = _saveFile
    private val _saveFileExternal = MutableLiveData<File>()
    val saveFileExternal: LiveData<File> = _saveFileExternal

    fun saveFile(bitmap: Bitmap) {
        viewModelScope.launch {
            bitmap.saveAsync(context, format = Bitmap.CompressFormat.PNG) {
                _saveFile.value = File(it)
            }
        }
    }

    fun saveExternal(bitmap: Bitmap) {
        viewModelScope.launch {
            // This works like saveFile but passes external = true and posts to saveFileExternal,
            // so observers can tell the two kinds of save apart.
            bitmap.saveAsync(context, format = Bitmap.CompressFormat.PNG, external = true) {
                _saveFileExternal.value = File(it)
            }
        }
    }

}
