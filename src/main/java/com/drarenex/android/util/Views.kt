/*
 * Kotlin extension helpers for Android views: inflating layouts, scaling and resetting view
 * transforms, showing or hiding the soft keyboard, and debouncing EditText input with coroutines.
 * They also load images through Glide with success and failure callbacks, and render drawables or
 * views into bitmaps. Each function stands alone, and they share no state.
 */
package com.drarenex.android.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View = LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

fun EditText.clearFocusAndHide() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

// Debounces text changes; the first change is ignored when skipInitial is set.
fun EditText.doTextChange(debounce: Long = 300, skipInitial: Boolean = true, action: (String) -> Unit): Job? {
    // Parent of every debounce job, so cancelling the returned job stops all pending and later
    // actions.
    val parent = Job()
    var job: Job? = null
    // With skipInitial true this starts false, so the first debounced run that completes only sets
    // it to true, and every later run calls action.
    var skipped = !skipInitial
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            editable?.toString()?.let {
                // Cancelling the previous job restarts the wait on each change, so only text left
                // unchanged for debounce milliseconds reaches action.
                job?.cancel()
                // No dispatcher is given, so action runs on GlobalScope's default background
                // dispatcher, not the main thread.
                job = GlobalScope.launch(parent) {
                    delay(debounce)
                    if (skipped) action(it)
                    skipped = true
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
    return parent
}

fun EditText.requestFocusAndShow() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * x includes translationX, so this is the visual centre in parent coordinates.
 */
fun View.centerX(): Float = x + width / 2.0f

fun View.centerY(): Float = y + height / 2.0f

/**
 * Listeners are removed before cancel, so the cancel and end callbacks don't reach them.
 */
fun ValueAnimator.destroy() {
    removeAllListeners()
    removeAllUpdateListeners()
    cancel()
}

fun ImageView.glide(
    any: Any?,
    loaded: (Drawable) -> Unit = { },
    error: () -> Unit = { },
    animate: Boolean = false,
    requestOptions: RequestOptions? = null,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
) {
    val requestBuilder = Glide.with(context).load(any)
    setScaleType(scaleType)
    requestOptions?.let(requestBuilder::apply)
    if (animate) requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
    requestBuilder
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                loaded(resource)
                // Returning false lets Glide still set the drawable into this ImageView.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                // The clear is posted to the main looper, and any exception it throws is ignored.
                Handler(Looper.getMainLooper()).post {
                    try {
                        Glide.with(context).clear(this@glide)
                    } catch (e: Exception) {
                    }
                }
                error()
                // Returning false lets Glide go on with its usual failure handling, such as an
                // error placeholder.
                return false
            }
        }).into(this)
}

fun Drawable?.getBitmapFromVectorDrawable(): Bitmap? {
    this?.apply {
        // Uses the intrinsic size; a drawable with none reports -1, and createBitmap then throws.
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }
    return null
}

fun View.clear() {
    alpha = 1f
    scaleY = 1f
    scaleX = 1f
    translationX = 0f
    translationY = 0f
    rotationX = 0f
    rotationY = 0f
    rotation = 0f
    // Pivots come from the measured size, so an unmeasured view gets pivot 0.
    pivotX = this.measuredWidth / 2f
    pivotY = this.measuredHeight / 2f
    // Also resets the shared ViewPropertyAnimator, so later animate() calls start with no delay
    // and the default interpolator.
    animate().setInterpolator(null).startDelay = 0
}

/**
 * Reads the array as [x0, y0, x1, y1]; for example, [0, 0, 3, 4] gives hypot(4, 3) = 5.
 */
fun FloatArray.calculateDistance(): Float =
    Math.hypot(abs(this[3] - this[1]).toDouble(),
        abs(this[2] - this[0]).toDouble()).toFloat()

fun View.takeScreenShot(): Bitmap {
    // A view that has not been laid out has width or height 0, and createBitmap throws.
    val bitMap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitMap))
    return bitMap
}
