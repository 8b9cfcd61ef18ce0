/*
 * Loads one gratitude entry by date, deletes it, and saves a bitmap to a file, publishing each
 * result on its own LiveData. Every operation runs in viewModelScope. getItems has to come before
 * delete, because delete takes the entry id from the last loaded detail state.
 */
package com.drarenex.android.main_screen.features.gratitude.entry

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetail
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailMapper
import com.drarenex.android.util.saveAsync
import com.drarenex.domain.gratitude.use_case.DeleteGratitude
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeatureGratitudeEntryDetailViewModel @Inject constructor(
        internal val context: Context,
        private val getGratitudeByDate: GetGratitudeByDate,
        private val gratitudeItemMapper: GratitudeDetailMapper,
        private val deleteGratitude: DeleteGratitude,
        private val unitMapper: UnitMapper
) : ViewModel() {

    private val _gratitudeDetail = MutableLiveData<State<GratitudeDetail?>>()
    val gratitudeDetail: LiveData<State<GratitudeDetail?>> = _gratitudeDetail

    private val _deleteAction = MutableLiveData<State<Unit>>()
    val deleteAction: LiveData<State<Unit>> = _deleteAction

    internal val _saveFile = MutableLiveData<File>()
    val saveFile: LiveData<File> = _saveFile

    fun getItems(date: Long) {
        viewModelScope.launch {
            // Replaces any earlier detail with the mapped result of the lookup for this date.
            _gratitudeDetail.value = gratitudeItemMapper(getGratitudeByDate(date))
        }
    }

    fun delete() {
        viewModelScope.launch {
            // Returns without deleting when no detail has been loaded or its data() is null, so
            // deleteAction is left unset in that case.
            val gratitude = _gratitudeDetail.value?.data() ?: return@launch
            _deleteAction.value = unitMapper(deleteGratitude(gratitude.id))
        }
    }

    fun saveFile(bitmap: Bitmap) {
        viewModelScope.launch {
            // Whatever saveAsync passes to the callback is wrapped in a File and published on
            // saveFile.
            bitmap.saveAsync(context) { _saveFile.value = File(it) }
        }
    }
}
