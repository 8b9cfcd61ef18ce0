/*
 * Renders a list of vector layers into an offscreen bitmap as wide as the view, with a height set
 * by the viewport's aspect ratio, then draws that bitmap onto the view. setUp stores the viewport
 * and layers, and doOnLayout runs once both data and layout exist. It maps viewport coordinates
 * onto view coordinates, transforms every layer, and invalidate repaints all layers into the
 * bitmap. Taps recolor the topmost layer under the point and record an Action for undo, while long
 * presses hand the hit layer to a callback. The lazy bitmap, canvas, rect and region are fixed at
 * first use, so later size changes do not resize them.
 */
package com.drarenex.android.main_screen.features.mandala.view.vector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import java.util.ArrayDeque
import kotlin.math.min

/**
 * Vector draw view
 */
class VectorDrawView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private var isLayouted: Boolean = false
    private val paint: Paint = Paint().apply {
        isFilterBitmap = false
    }
    private val viewportRect = RectF()
    private var layers: List<Layer> = listOf()
    private val matrixRegion: Matrix = Matrix()

    /**
     * Is started
     */
    var isStarted: Boolean = false

    /**
     * Height follows the viewport ratio; for example, width 1080 with a 100x200 viewport gives
     * 1080 * 2 = 2160.
     */
    private val viewRegion: Region by lazy {
        Region(0, 0, width, (width * (viewportRect.height() / (viewportRect.width()))).toInt())
    }
    private val viewRect: RectF by lazy {
        RectF(
            0f,
            0f,
            width.toFloat(),
            width * (viewportRect.height() / (viewportRect.width()))
        )
    }

    /**
     * Only onUp appends, and only when a color really changes; undo removes entries from the same
     * end, so it acts as a stack.
     */
    private val actions: ArrayDeque<Action> = ArrayDeque()

    /**
     * Created on first access, so it must not be touched before the view has a positive width and
     * the viewport yields a positive height, or createBitmap rejects the size.
     */
    private val bitmap: Bitmap by lazy {
        Bitmap.createBitmap(
            width,
            (width * (viewportRect.height() / (viewportRect.width()))).toInt(),
            Bitmap.Config.ARGB_8888
        )
    }
    private val bitmapCanvas: Canvas by lazy {
        Canvas(bitmap)
    }

    /**
     * Current color
     *
     * @property currentColor
     */
    var currentColor: Int = Color.WHITE

    /**
     * Original color
     *
     * @property originalColor
     */
    var originalColor = Color.WHITE

    /**
     * Touched
     *
     * @property touched
     */
    var touched: () -> Unit = {}

    /**
     * Long touched
     *
     * @property longTouched
     */
    var longTouched: (Layer) -> Unit = {}

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Set up
     *
     * @param vectorData
     */
    fun setUp(vectorData: VectorData) {
        viewportRect.set(0f, 0f, vectorData.viewportWidth, vectorData.viewportHeight)
        layers = vectorData.list
        // If layout already happened, transform now; otherwise onLayout will call doOnLayout
        // later.
        if (isLayouted) {
            doOnLayout()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The guard keeps the lazy bitmap from being created before layout.
        if (isLayouted && layers.isNotEmpty()) {
            // The bitmap is drawn shifted down by half its height; touch handlers undo this offset
            canvas.drawBitmap(bitmap, 0f, bitmap.height / 2f, paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            isLayouted = true
            doOnLayout()
        }
    }

    /**
     * Repaints every layer into the bitmap before scheduling a redraw, in list order so later
     * layers cover earlier ones; before layout the call is dropped entirely.
     */
    override fun invalidate() {
        if (isLayouted) {
            for (layer in layers) {
                layer.draw(bitmapCanvas)
            }
            super.invalidate()
        }
    }

    private fun doOnLayout() {
        if (layers.isNotEmpty()) {
            // CENTER scales uniformly and centers, and viewRect has the viewport's aspect ratio,
            // so the layers fill its width.
            matrixRegion.setRectToRect(viewportRect, viewRect, Matrix.ScaleToFit.CENTER)
            for (layer in layers) {
                layer.transform(matrixRegion, viewRegion)
            }
            invalidate()
        }
    }

    /**
     * Undo
     */
    fun undo() {
        if (hasPrev()) {
            val action = actions.pollLast()
            if (action != null) {
                val layer = layers[action.pos]
                // Only the color is restored; the originalColor written by onUp stays as it was.
                layer.data.color = action.prevColor
                layer.colorPaint.color = action.prevColor
                invalidate()
                touched()
            }
        }
    }

    /**
     * Has prev
     */
    fun hasPrev(): Boolean {
        return actions.isNotEmpty()
    }


    /**
     * On up; layers are hit-tested from the topmost one down
     *
     * @param x
     * @param y
     */
    fun onUp(x: Float, y: Float) {
        // Walks indices from last to first, e.g. 2, 1, 0 for three layers, matching the drawing
        // order in reverse.
        for (i in 0 until layers.indices.count()) {
            val layer = layers[layers.lastIndex - i]
            // Undoes the draw offset; with bitmap height 2160, a touch at y 1500 tests y 420 in
            // bitmap coordinates.
            if (layer.region.contains(x.toInt(), y.toInt() - (bitmap.height / 2))) {
                // Re-applying the same color adds no undo entry, but it still updates
                // originalColor and isStarted.
                if (layer.data.color != currentColor) {
                    actions.add(Action(layer.data.color, currentColor, layers.lastIndex - i))
                }
                layer.data.color = currentColor
                layer.data.originalColor = originalColor
                layer.colorPaint.color = currentColor
                isStarted = true
                invalidate()
                touched()
                break
            }
        }
    }

    /**
     * On long pressed; layers are hit-tested from the topmost one down
     *
     * @param x
     * @param y
     */
    fun onLongPressed(x: Float, y: Float) {
        for (i in 0 until layers.indices.count()) {
            val layer = layers[layers.lastIndex - i]
            if (layer.region.contains(x.toInt(), y.toInt() - (bitmap.height / 2))) {
                longTouched(layer)
                break
            }
        }
    }

    /**
     * Gets snap bitmap.
     *
     * @return scaled copy of the bitmap
     */
    fun getSnapBitmap(): Bitmap {
        // Halves each side, capped at 1000 by the ratio; for a 1080x2160 bitmap with ratio 2, the
        // result is min(540, 1000) by min(1080, 2000) = 540x1080.
        return Bitmap.createScaledBitmap(
            bitmap,
            min(bitmap.width / 2, 1000),
            min(bitmap.height / 2, (1000 * (viewportRect.height() / (viewportRect.width()))).toInt()),
            true
        )
    }

}
