/*
 * Holds the filter screen's navigation argument, a nullable FilterModel, and moves it into and out
 * of a Bundle under the key "filter".
 */
package com.drarenex.android.main_screen.filtred_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.drarenex.android.main_screen.filtred_screen.model.FilterModel
import java.io.Serializable

data class FiltredScreenFragmentArgs(
    val filter: FilterModel? = null
) : NavArgs {
    /**
     * Chooses putParcelable or putSerializable by checking at runtime which interface FilterModel
     * implements; if it implements neither, the bundle is returned empty.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java)) {
            result.putParcelable("filter", this.filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
            result.putSerializable("filter", this.filter as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FiltredScreenFragmentArgs {
            var __filter: FilterModel? = null
            // Sets the app's class loader so that a Parcelable FilterModel can be rebuilt from the
            // bundle.
            bundle.setClassLoader(FiltredScreenFragmentArgs::class.java.classLoader)
            // A missing key yields a null filter; a key whose type is neither Parcelable nor
            // Serializable throws instead.
            if (bundle.containsKey("filter")) {
                if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterModel::class.java)
                ) {
                    __filter = bundle.get("filter") as FilterModel?
                } else {
                    throw UnsupportedOperationException(FilterModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return FiltredScreenFragmentArgs(__filter)
        }
    }
}
