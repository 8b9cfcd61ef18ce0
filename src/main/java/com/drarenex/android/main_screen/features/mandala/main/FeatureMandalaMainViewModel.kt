/*
 * Loads a mandala by id through GetDetailMandala, maps the result to a State of VectorData and
 * publishes it through data; it also saves and resets the loaded layers. Save and reset both edit
 * the single VectorData held in _data in place. They then build a MandalaDetail from it using
 * currentId, so get must run first or the id stays -1. After a reset is saved, reset emits a Unit.
 */
package com.drarenex.android.main_screen.features.mandala.main

import android.content.Context
import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.features.mandala.main.model.VectorDataMapper
import com.drarenex.android.main_screen.features.mandala.view.vector.VectorData
import com.drarenex.android.main_screen.features.mandala.view.vector.VectorDrawParser
import com.drarenex.domain.mandala.model.MandalaDetail
import com.drarenex.domain.mandala.use_case.GetDetailMandala
import com.drarenex.domain.mandala.use_case.SaveDetailMandala

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeatureMandalaMainViewModel @Inject constructor(
    private val context: Context,
    private val getDetailMandala: GetDetailMandala,
    private val saveDetailMandala: SaveDetailMandala,
    private val vectorDataMapper: VectorDataMapper
) : ViewModel() {


    private val _data = MutableLiveData<State<VectorData>>()
    val data: LiveData<State<VectorData>> = _data

    private val _reset = MutableLiveData<Unit>()
    val reset: LiveData<Unit> = _reset

    var currentId = -1L

    /**
     * Loads only once per ViewModel: after the first call _data is non-null, so later calls just
     * update currentId and return.
     */
    fun get(id: Long) {
        currentId = id
        viewModelScope.launch {
            if (_data.value != null) return@launch

            _data.value = State.Progress
            val state = getDetailMandala.invoke(id)
            _data.value = vectorDataMapper.invoke(state)
        }
    }

    private var jobSave: Job? = null

    fun saveMandala(isStarted: Boolean) {
        //закрываем ресет
        _reset.value = null
        // The flag is written into the held VectorData before saving, so the snapshot taken in
        // mapListLayertoDetailMandala includes it.
        _data.value?.data()?.isStarted = isStarted
        // Cancelling the previous job means that, of rapid successive saves, only the latest is
        // sure to finish.
        jobSave?.cancel()
        jobSave = viewModelScope.launch {
            saveDetailMandala.invoke(mapListLayertoDetailMandala())
        }
    }

    fun reset() {
        viewModelScope.launch {
            // resetMandala returns the same mutated object; wrapping it in a new Success makes
            // observers redraw.
            resetMandala()?.let { _data.value = State.Success(it) }
            saveDetailMandala.invoke(mapListLayertoDetailMandala())
            _reset.value = Unit
        }
    }

    private suspend fun parseDrawable(resId: Int): VectorData = withContext(Dispatchers.Default) {
        VectorDrawParser(context, resId).parse()
    }

    private suspend fun mapListLayertoDetailMandala(): MandalaDetail? =
        withContext(Dispatchers.Default) {
            // Yields null when nothing has loaded yet.
            val data = _data.value?.data() ?: return@withContext null

            MandalaDetail(
                currentId,
                data.isStarted,
                data.viewportWidth,
                data.viewportHeight,
                data.list.map { it.data }
            )
        }

    private suspend fun resetMandala(): VectorData? = withContext(Dispatchers.Default) {
        val data = _data.value?.data() ?: return@withContext null
        data.isStarted = false
        // Both the stored layer color and the paint are set, so the saved data and the drawn layer
        // agree.
        data.list.forEach { layer ->
            layer.data.color = Color.WHITE
            layer.colorPaint.color = Color.WHITE
        }
        data
    }


}
