/*
 * A text input layout that sets a fixed typeface and hint style, and a hint color taken from the
 * current theme by a basicColorHint attribute. The built-in password toggle is disabled, and the
 * toggle request is handled here by switching the edit text's transformation method while keeping
 * the cursor. isPasswordHide records the state the layout believes is showing.
 */
package com.drarenex.android.widget.is_textview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager

class ISTextInputLayout : TextInputLayout {
    private var basicColorHint: BasicColor = BasicColor.GREY1
    private val attrs: AttributeSet?
    var isPasswordHide = true
        private set

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        setUpAttrs()
        typeface = ResourcesCompat.getFont(context, R.font.nunito_regular)
        isPasswordVisibilityToggleEnabled = false
        setHintTextAppearance(R.style.ISEditTextHintStyle)
        // The hint color is resolved once, from whichever theme is current at construction.
        defaultHintTextColor = ColorStateList.valueOf(getHintColor())
    }

    private fun setUpAttrs() {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ISTextInputLayout, 0, 0)

        try {
            basicColorHint =
                BasicColor.values()[typedArray.getInt(R.styleable.ISTextInputLayout_basicColorHint, BasicColor.GREY1.ordinal)]
        } finally {
            typedArray.recycle()
        }
    }

    override fun passwordVisibilityToggleRequested(shouldSkipAnimations: Boolean) {
        editText?.run {
            // The selection end is captured so the cursor can be put back after the transformation
            // method changes.
            val selection = selectionEnd
            if (hasPasswordTransformation()) {
                transformationMethod = null
            } else {
                transformationMethod = PasswordTransformationMethod.getInstance()
            }
            setSelection(selection)

            // The flag flips on every request with an edit text and starts as true, independent of
            // the edit text's actual transformation.
            isPasswordHide = !isPasswordHide
        }
    }


    /**
     * A null transformation method counts as not hidden, so the first request hides the text.
     */
    private fun hasPasswordTransformation() = editText != null && editText?.transformationMethod is PasswordTransformationMethod

    private fun getHintColor(): Int {
        // The enum's ordinal indexes the theme's basicColors list.
        return ThemeManager.theme.basicColors[basicColorHint.ordinal]
    }
}
