/*
 * Reads a vector drawable XML resource with a pull parser into VectorData. The vector tag supplies
 * the viewport size, and each path tag becomes a Layer, numbered in document order. The parser is
 * opened in the constructor and closed at the end of parse, so each instance parses once. The
 * attribute set follows the parser's position, so styled attributes are read from whichever tag is
 * current.
 */
package com.drarenex.android.main_screen.features.mandala.view.vector

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.util.AttributeSet
import android.util.Xml

import com.drarenex.domain.mandala.model.MandalaDetail

import org.xmlpull.v1.XmlPullParser

class VectorDrawParser(private val context: Context, id: Int) {

    companion object {
        private const val TAG_VECTOR = "vector"
        private const val TAG_PATH = "path"
    }

    private val parser: XmlResourceParser = context.resources.getXml(id)
    private val set: AttributeSet = Xml.asAttributeSet(parser)

    fun parse(): VectorData {

        val list = mutableListOf<Layer>()
        val data = VectorData()
        try {
            var eventType = parser.eventType
            // Counts path tags. The first path gets pos 0, and 1L + list.size equals 1 for it.
            var i = 0
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val tag = parser.name
                        when (tag) {
                            TAG_VECTOR -> {
                                val a = context.obtainStyledAttributes(
                                    set,
                                    intArrayOf(
                                        android.R.attr.viewportWidth,
                                        android.R.attr.viewportHeight,
                                    )
                                )
                                // Missing viewport attributes fall back to 0.
                                data.viewportWidth = a.getFloat(0, 0f)
                                data.viewportHeight = a.getFloat(1, 0f)
                                a.recycle()
                            }
                            TAG_PATH -> {
                                // Indices into the returned array follow this array's order: 0
                                // name, 1 fillColor, 2 pathData, 3 strokeColor, 4 strokeWidth.
                                val a = context.obtainStyledAttributes(
                                    set,
                                    intArrayOf(
                                        android.R.attr.name,
                                        android.R.attr.fillColor,
                                        android.R.attr.pathData,
                                        android.R.attr.strokeColor,
                                        android.R.attr.strokeWidth,
                                    )
                                )

                                // Building the Layer parses its path data right away. Absent
                                // colors fall back to white for index 1 and black for index 3, and
                                // an absent width falls back to 0.
                                val layer = Layer(
                                    pos = i++,
                                    data = MandalaDetail.Layer(
                                        1L + list.size,
                                        a.getString(2) ?: "",
                                        a.getColor(
                                            1,
                                            Color.WHITE
                                        ),
                                        a.getColor(
                                            1,
                                            Color.WHITE
                                        ),
                                        a.getFloat(4, 0f),
                                        a.getColor(
                                            3,
                                            Color.BLACK
                                        )
                                    )
                                )
                                list.add(layer)
                                a.recycle()
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
                // Advances to the next event; the loop ends at END_DOCUMENT.
                eventType = parser.next()
            }
        } catch (e: Exception) {
        } finally {
            // Runs whether the loop finished or threw; after an exception, the layers read so far
            // are still returned below.
            parser.close()
        }

        data.list = list
        return data
    }
}
