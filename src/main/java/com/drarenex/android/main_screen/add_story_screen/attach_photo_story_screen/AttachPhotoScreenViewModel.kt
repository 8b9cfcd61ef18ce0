/*
 * Holds the state of creating story media from a picked file. createMedia records the file, then
 * publishes Progress followed by the mapped result through storyMedia. restart clears the state
 * and runs again for the last file, while reset only clears it.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModel
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper
import com.drarenex.domain.media.use_case.CreateStoryMedia
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class AttachPhotoScreenViewModel @Inject constructor(
    private val createStoryMedia: CreateStoryMedia,
    private val toStoryMediaModel: StoryMediaModelMapper
) : ViewModel() {

    private val _storyMedia = MutableLiveData<State<StoryMediaModel>>()

    var currentFile: File? = null

    val storyMedia: LiveData<State<StoryMediaModel>>
        get() = _storyMedia

    fun createMedia(file: File) {
        currentFile = file
        viewModelScope.launch {
            // A non-null value means a request already ran or is still running, so repeat calls do
            // nothing until restart or reset clears it.
            if (_storyMedia.value != null) return@launch

            _storyMedia.value = State.Progress
            _storyMedia.value = toStoryMediaModel(createStoryMedia(file))
        }
    }

    fun restart() {
        _storyMedia.value = null
        currentFile?.also { createMedia(it) }

    }

    fun reset() {
        _storyMedia.value = null
    }

}
