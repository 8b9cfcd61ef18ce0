/*
 * Exposes the skin colors to the color picker screen and applies the skin the user picks.
 * getColors wraps ThemeManager's skin gradients in a successful DataState, runs them through
 * ColorsMapper and posts the resulting State into colors for observers.
 */
package com.drarenex.android.onboarding_screen.color_picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.analytics.Analytics
import com.drarenex.android.State
import com.drarenex.android.onboarding_screen.color_picker.model.Color
import com.drarenex.android.onboarding_screen.color_picker.model.ColorsMapper
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager
import com.drarenex.domain.DataState

import javax.inject.Inject

import kotlinx.coroutines.launch

class ColorPickerScreenViewModel @Inject constructor(
    private val colorsMapper: ColorsMapper,
    private val analytics: Analytics
) : ViewModel() {

    private val _colors = MutableLiveData<State<List<Color>>>()
    val colors: LiveData<State<List<Color>>> = _colors

    // Maps the skin gradients only once; later calls keep the already loaded value.
    fun getColors() {
        // The mapper is a suspend function, so it has to run inside a coroutine; viewModelScope
        // cancels that coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            if (_colors.value == null) {
                _colors.value = colorsMapper(
                    DataState.Success<Map<Skin, IntArray>>(
                        ThemeManager.skinGradients
                    )
                )
            }
        }
    }

    /**
     * Sets the theme first and then applies the matching icon; the expression returns whatever
     * setTheme returns.
     */
    fun setSkin(skin: Skin) = ThemeManager.setTheme(skin).also { ThemeManager.applyIcon() }

}
