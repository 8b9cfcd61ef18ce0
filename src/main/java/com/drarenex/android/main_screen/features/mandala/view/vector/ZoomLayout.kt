/*
 * Pans and pinch-zooms its first child by setting that child's scale and translation, and passes
 * up and long-press gestures to a VectorDrawView child in the child's own unscaled coordinates.
 * dispatchTouchEvent first feeds each event to the custom gesture detector, then updates a
 * NONE/DRAG/ZOOM mode from the action, then feeds the ScaleGestureDetector, whose onScale changes
 * scale, dx and dy. After that, while dragging or zooming, it clamps the translation and applies
 * it to the child. prevDx and prevDy carry the pan offset from one drag to the next. The layout
 * measures itself at twice the offered size and draws itself at half scale.
 */
package com.drarenex.android.main_screen.features.mandala.view.vector

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sign

class ZoomLayout : FrameLayout, ScaleGestureDetector.OnScaleGestureListener, VectorViewGestureDetector.GestureListener {

    private enum class Mode {
        NONE, DRAG, ZOOM
    }


    constructor(ctxt: Context) : super(ctxt) {
        initDetectors()
    }

    constructor(ctxt: Context, attrs: AttributeSet?) : super(ctxt, attrs) {
        initDetectors()
    }

    constructor(ctxt: Context, attrs: AttributeSet?, defStyle: Int) : super(
        ctxt, attrs, defStyle
    ) {
        initDetectors()
    }

    /**
     * Both detectors are lateinit and are set by initDetectors, which every constructor calls.
     */
    private lateinit var gestureDetector: VectorViewGestureDetector
    private lateinit var scaleDetector: ScaleGestureDetector


    private var mode: Mode = Mode.NONE
    private var scale = 1f
    /**
     * Zero means there is no previous factor, so onScale accepts the next factor whatever its
     * sign.
     */
    private var lastScaleFactor = 0f

    // Where the finger first  touches the screen
    private var startX = 0f
    private var startY = 0f

    // How much to translate the canvas
    private var dx = 0f
    private var dy = 0f
    private var prevDx = 0f
    private var prevDy = 0f
    private var isMoving = false

    private fun initDetectors() {
        gestureDetector = VectorViewGestureDetector(context, this)
        scaleDetector = ScaleGestureDetector(context, this)

        // Together with the doubled size in onMeasure, drawing at half scale makes the layout's
        // visible size match the size it was offered.
        scaleX = 0.5f
        scaleY = 0.5f
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action and MotionEvent.ACTION_MASK) {
            // A drag starts only when zoomed in. startX is the touch point minus the previous
            // offset, so the pan resumes where it stopped: with prevDx -50 and a touch at 100,
            // startX is 150, and a move to 120 gives dx -30.
            MotionEvent.ACTION_DOWN -> if (scale > MIN_ZOOM) {
                mode = Mode.DRAG
                startX = event.x - prevDx
                startY = event.y - prevDy
            }
            MotionEvent.ACTION_POINTER_DOWN -> mode = Mode.ZOOM
            MotionEvent.ACTION_MOVE -> if (mode == Mode.DRAG) {
                // diffX is the distance from the down point in raw pixels. Once it passes 20,
                // isMoving keeps the pan tracking until the finger lifts.
                val thresholdValue = 20f
                val diffX = abs(event.x - startX - prevDx)
                val diffY = abs(event.y - startY - prevDy)

                if (diffX > thresholdValue || diffY > thresholdValue || isMoving) {
                    isMoving = true
                    dx = event.x - startX
                    dy = event.y - startY
                }
            }
            MotionEvent.ACTION_UP -> {
                isMoving = false
                mode = Mode.NONE
                // The current offset becomes the base for the next drag, including any change made
                // by pinching.
                prevDx = dx
                prevDy = dy
            }
            MotionEvent.ACTION_POINTER_UP -> mode = Mode.NONE
        }
        // This runs after the mode update, so any scale and dx/dy set in onScale are clamped below
        // in the same event.
        scaleDetector.onTouchEvent(event)

        // apply transformations if we are in the correct mode
        if (mode == Mode.DRAG && scale >= MIN_ZOOM || mode == Mode.ZOOM) {
            parent.requestDisallowInterceptTouchEvent(true)
            // The pivot is 0, so the child grows right and down from its top-left corner. With
            // width 500 and scale 3, dx is kept in [-1000, 0].
            val maxDx = (width * (scale - 1)).toFloat()
            val maxDy = (height * (scale - 1)).toFloat()

            dx = dx.coerceAtLeast(-maxDx).coerceAtMost(0f)
            dy = dy.coerceAtLeast(-maxDy).coerceAtMost(0f)

            Log.i(TAG, "Width: " + child().width + ", scale " + scale + ", dx " + dx
                    + ", max " + maxDx)

            applyScaleAndTranslation()
        }
        // Since super.dispatchTouchEvent is never called, children get touches only through onUp
        // and onLongPressed.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec) * 2,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) * 2,
                MeasureSpec.EXACTLY
            )
        )
    }


    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        Log.i(TAG, "onScaleBegin")
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        var scaleFactor = detector.scaleFactor
        Log.i(TAG, "onScale(), scaleFactor = $scaleFactor")
        // A factor is applied only on the first call or when its sign matches the last one.
        // Otherwise the reset lets the next factor through.
        if (lastScaleFactor == 0f || scaleFactor.sign == lastScaleFactor.sign) {
            val prevScale = scale
            scale *= scaleFactor
            scale = MIN_ZOOM.coerceAtLeast(scale.coerceAtMost(MAX_ZOOM))
            lastScaleFactor = scaleFactor
            // The factor is recomputed after clamping: at scale 14, a factor of 1.2 clamps to 15,
            // so dx and dy move by 15/14.
            scaleFactor = scale / prevScale
            Log.d(TAG, "onScale, adjustedScaleFactor = $scaleFactor")
            Log.d(TAG, "onScale, BEFORE dx/dy = $dx/$dy")
            val focusX = detector.focusX
            val focusy = detector.focusY
            Log.d(TAG, "onScale, focusX/focusy = $focusX/$focusy")
            // This keeps the content under the focus fixed: with dx 0, focus 100 and factor 2, dx
            // becomes -100.
            dx += (dx - focusX) * (scaleFactor - 1)
            dy += (dy - focusy) * (scaleFactor - 1)
            Log.d(TAG, "onScale, dx/dy = $dx/$dy")
        } else {
            lastScaleFactor = 0f
        }
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        Log.i(TAG, "onScaleEnd")
    }

    private fun applyScaleAndTranslation() {
        child().scaleX = scale
        child().scaleY = scale
        child().pivotX = 0f
        child().pivotY = 0f
        child().translationX = dx
        child().translationY = dy
    }

    private fun child(): View {
        return getChildAt(0)
    }

    /**
     * Maps layout coordinates to child coordinates as (x - translationX) / scale: x 300,
     * translation -100 and scale 2 give 200.
     */
    override fun onUp(event: MotionEvent) {
        (child() as? VectorDrawView)?.onUp(
            event.x / scale - child().translationX / scale,
            event.y / scale - child().translationY / scale
        )
    }

    override fun onLongPressed(event: MotionEvent) {
        (child() as? VectorDrawView)?.onLongPressed(
            event.x / scale - child().translationX / scale,
            event.y / scale - child().translationY / scale
        )
    }

    companion object {

        private const val TAG = "ZoomLayout"

        // minimum and maximum zoom level allowed
        private const val MIN_ZOOM = 1f
        /**
         * Since the minimum is 1, the child never shrinks below its own size.
         */
        private const val MAX_ZOOM = 15.0f
    }
}
