/*
 * Edit text that holds one numbered entry as "N. text", where N is number. The focus listener,
 * setUp and the watcher added by listen all keep or restore the "N. " prefix, and rawText strips
 * it again. Blank fields use the italic font, and filled ones the regular font.
 */
package com.drarenex.android.main_screen.features.gratitude.main.view

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import com.drarenex.android.R
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.widget.is_textview.ISEditText

class NumberListEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : ISEditText(context, attrs, defStyleAttr) {

    /**
     * Must be set before setUp or any focus change, because every prefix is built from its current
     * value.
     */
    var number = 0
    private var textWatcher: TextWatcher? = null
    var focus: (focus: Boolean) -> Unit = {}

    init {
        typeface = ResourcesCompat.getFont(context, R.font.opensans_italic)

        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            focus(hasFocus)
            // Leaving a field that holds only the prefix, such as "3. ", clears it so it looks
            // blank again.
            if (hasFocus == false && isEmpty()) {

                setText("")
                typeface = ResourcesCompat.getFont(context, R.font.opensans_italic)

            } else if (hasFocus) {

                if (text.isNullOrEmpty()) {

                    typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)
                    setText("$number. ")

                    Selection.setSelection(text as Spannable, text?.length ?: 0)
                    val imm =
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)

                }

            }
        }

    }

    val rawText: String
        get() {
            // Removes the leading "N. " prefix. With number 2, "2. tea" gives "tea".
            return text?.toString()?.removePrefix("$number. ") ?: ""
        }

    /**
     * Returns the field to a blank italic state with no hint, clears focus and detaches the stored
     * watcher.
     */
    fun reset() {
        textWatcher?.let {
            removeTextChangedListener(it)
        }
        typeface = ResourcesCompat.getFont(context, R.font.opensans_italic)
        hint = ""
        setText("")
        this.clearFocusAndHide()
    }

    /**
     * Attaches the watcher only after setting the text, so this setText never passes through
     * applyText.
     */
    fun setUp(text: String) {
        if (text.isNotEmpty()) {

            setText("$number. $text")
            typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)

        } else {

            setText("")
            typeface = ResourcesCompat.getFont(context, R.font.opensans_italic)

        }
        listen()
    }

    fun isEmpty(): Boolean =
        text.isNullOrEmpty() || text.toString() == "$number. "

    private fun applyText(s: Editable?) {

        // Non-empty text that has lost the prefix, such as "2.tea" after a backspace with number
        // 2, is replaced by the bare "2. ". The watcher then runs again on the new text, sees the
        // prefix and stops.
        if (!s.isNullOrEmpty() && !s.toString().startsWith("$number. ")) {

            setText("$number. ")
            Selection.setSelection(text as Spannable, text?.length ?: 0)

        }

    }

    private fun listen() {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                applyText(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        addTextChangedListener(textWatcher)
        this.textWatcher = textWatcher
    }
}
