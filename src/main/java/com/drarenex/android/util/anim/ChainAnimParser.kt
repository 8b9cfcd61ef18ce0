/*
 * Reads an asset file into a string and parses it with Gson into a ChainAnimModel on the Default
 * dispatcher, then delivers the model on Main. The job field keeps only the latest launch, so
 * destroy cancels just that one.
 */
package com.drarenex.android.util.anim

import android.content.Context

import com.google.gson.Gson
import com.drarenex.android.util.anim.model.ChainAnimModel

import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Парсер данных анимации.
 * Преобразует JSON-файл анимации из assets в модель для дальнейшего использования
 *
 * @see [ChainAnimModel]
 */
class ChainAnimParser(val context: Context?) {

    private var job: Job? = null
    private val gson = Gson()

    fun parseFile(fileName: String, result: (ChainAnimModel) -> Unit) {
        job = GlobalScope.launch(Dispatchers.Main) {
            val res: ChainAnimModel? = withContext(Dispatchers.Default) {
                gson.fromJson(parseFileToString(fileName), ChainAnimModel::class.java)
            }
            // When Gson yields null, the callback is never invoked, and the caller gets no signal
            // at all.
            if (res != null) result(res)
        }
    }

    fun destroy() {
        // Cancelling before parsing completes also stops result from running, because returning
        // from withContext checks for cancellation.
        job?.cancel()
    }

    private fun parseFileToString(fileName: String): String {
        return try {
            // A missing file or a null context throws here. The catch turns it into an empty
            // string.
            val stream = context!!.assets.open(fileName)
            val byteArray = ByteArray(stream.available())
            stream.read(byteArray)
            stream.close()
            String(byteArray, Charset.forName("UTF-8"))
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }
}
