/*
 * Backs the motivation screen with two actions, each run as a coroutine in viewModelScope. One
 * writes a rendered bitmap to a file for sharing; the other converts the current motivation to its
 * domain form and passes it to the CheckAndSaveMotivation use case. Share results reach the UI
 * only through the saveFile LiveData, which goes back to null after each emission.
 */
package com.drarenex.android.main_screen.motivation_screen

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.main_screen.motivation_screen.model.MotivationShare
import com.drarenex.android.main_screen.stories_screen.model.MotivationModel
import com.drarenex.android.util.saveAsync
import com.drarenex.domain.motivation.Motivation
import com.drarenex.domain.motivation.use_case.CheckAndSaveMotivation
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class MotivationScreenViewModel @Inject constructor(
        private val context: Context,
        private val checkAndSaveMotivation: CheckAndSaveMotivation
) : ViewModel() {

    private val _saveFile = MutableLiveData<MotivationShare?>()
    val saveFile: LiveData<MotivationShare?> = _saveFile

    /**
     * Saves the bitmap to a file and emits it once as a share event of the given type.
     * */
    fun saveFile(bitmap: Bitmap, type: MotivationShare.Type) {
        viewModelScope.launch {
            bitmap.saveAsync(context) {
                _saveFile.value = MotivationShare(File(it), type)
                // Clearing the value right after the share value is set leaves null as the held
                // value, so an observer that attaches later does not receive the old share again.
                // Observers must treat null as no event.
                _saveFile.value = null
            }
        }
    }

    fun saveMotivation(motivation: MotivationModel) {
        viewModelScope.launch {
            with(motivation) {
                // The flat UI model fields are mapped into the domain Motivation, with its nested
                // Quote and Suggestion, before the use case is invoked.
                checkAndSaveMotivation(
                        Motivation(
                                date = date,
                                quote = Motivation.Quote(
                                        text = quoteText,
                                        author = quoteAuthor
                                ),
                                suggestion = Motivation.Suggestion(
                                        text = suggestionText,
                                        tag = suggestionTag
                                )
                        )
                )
            }
        }
    }

}
