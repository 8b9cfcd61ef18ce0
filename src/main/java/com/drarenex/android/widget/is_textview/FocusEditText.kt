/*
 * An edit text that, when Back is released while keys are seen ahead of the input method, calls
 * clearFocusAndHide and still lets the event pass on.
 */
package com.drarenex.android.widget.is_textview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import com.drarenex.android.R
import com.drarenex.android.util.clearFocusAndHide

open class FocusEditText : TextInputEditText {
    constructor(context: Context) : this(context, null, R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocusAndHide()
            // Returning false leaves the Back release unconsumed, so the input method and normal
            // key handling still receive it.
            return false
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
