/*
 * Horizontal scroll container that hands its new horizontal offset to its first child on every
 * scroll callback; the shorter constructors pass null attributes and style 0.
 */
package com.fenralia.android.color_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import androidx.core.view.get
import com.drarenex.android.test.color_picker.PickerView

/**
 * Horizontal color picker container
 * implements scroll synchronisation with child view [PickerView]
 */
class MandalaScrollColorPicker : HorizontalScrollView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Only the left offset l reaches PickerView.scroll, so vertical offsets are dropped, and a
     * first child of another type is ignored.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        (get(0) as? PickerView)?.scroll(l)
    }
}
