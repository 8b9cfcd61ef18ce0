/*
 * Wraps one parsed path as a drawable, hit-testable shape. The path string is parsed once;
 * transform maps it into transformedPath and into a Region clipped to clip, and draw paints that
 * transformed path. transform must therefore run before draw shows anything.
 */
package com.drarenex.android.main_screen.features.mandala.view.vector

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region

import androidx.core.graphics.PathParser

import com.drarenex.domain.mandala.model.MandalaDetail

class Layer(val pos: Int, val data: MandalaDetail.Layer) {

    private val originalPath: Path = PathParser.createPathFromPathData(data.data)
    private val transformedPath: Path = Path()

    var colorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    var region: Region = Region()

    init {
        colorPaint.color = data.color
        strokePaint.strokeWidth = data.strokeWidth
        strokePaint.color = data.strokeColor
    }

    fun transform(
        matrix: Matrix,
        clip: Region
    ) {
        // Always starts from originalPath, so each call replaces the previous transform instead of
        // stacking onto it.
        originalPath.transform(matrix, transformedPath)
        region.setPath(transformedPath, clip)
    }

    fun draw(
        canvas: Canvas
    ) {
        // The fill goes first and the outline second, so the stroke stays on top.
        canvas.drawPath(transformedPath, colorPaint)
        canvas.drawPath(transformedPath, strokePaint)
    }
}
