/*
 * Holds state shared across the add-story screens: the current step index, a back event, the story
 * being built and mascot moves. DateScreenAddStoryFragment gets it from the activity's
 * ViewModelProvider, so every screen fetched that way sees one instance. The StorySave is created
 * on first request and kept until removeStorySave clears it, at which point observers receive
 * null.
 */
package com.drarenex.android.main_screen.add_story_screen.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.domain.story.model.StorySave

class AddStorySharedViewModel : ViewModel() {

    private val _currentIndex = MutableLiveData<Int>()
    val currentIndex: LiveData<Int> = _currentIndex

    private val _back = MutableLiveData<Unit>()
    val back: LiveData<Unit> = _back

    private val _storySaveData = MutableLiveData<StorySave>()
    val storySaveData: LiveData<StorySave> = _storySaveData

    private val _maskotMove = MutableLiveData<MaskotMove>()
    val maskotMove: LiveData<MaskotMove> = _maskotMove

    var isFirstStory: Boolean = false

    // One-shot event: emitted, then cleared so it is not replayed to new observers
    fun back() {
        _back.value = Unit
        _back.value = null
    }

    // One-shot event: emitted, then cleared so it is not replayed to new observers
    fun setCurrent(index: Int) {
        _currentIndex.value = index
        _currentIndex.value = null
    }

    /**
     * Returns 0 when no index is held, which is also the state setCurrent leaves once it has
     * emitted.
     */
    fun getCurrentIndex(): Int {
        return _currentIndex.value ?: 0
    }

    fun addMaskotMove(maskotMove: MaskotMove?) {
        _maskotMove.value = maskotMove
    }

    fun getStorySave(): StorySave {
        var mutable = _storySaveData.value
        if (mutable == null) {
            mutable = StorySave()
            _storySaveData.value = mutable
        }
        return mutable
    }

    fun removeStorySave() {
        _storySaveData.value = null
    }
}
