/*
 * Saves a bitmap with the saveAsync extension inside viewModelScope and publishes the saved file
 * through the saveFile LiveData. The launched coroutine is cancelled if the ViewModel is cleared
 * first.
 */
package com.drarenex.android.main_screen.features.quiz_test.result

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

class FeatureQuizResultViewModel @Inject constructor(
    private val context: Context
) : ViewModel() {

    private val _saveFile = MutableLiveData<File>()
    val saveFile: LiveData<File> get() =  _saveFile

    fun saveFile(bitmap: Bitmap) {
        viewModelScope.launch {
            bitmap.saveAsync(context) {
                // The callback's value is wrapped as a File path, and each completed save replaces
                // the previous value seen by observers.
                _saveFile.value = File(it)
            }
        }
    }

}
