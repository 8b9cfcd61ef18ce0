/*
 * Carries the screen's optional motivation argument between a navigation Bundle and a typed
 * object. toBundle writes it under the "motivation" key and fromBundle reads it back. The storage,
 * Parcelable or Serializable, is chosen by checking MotivationModel's class at runtime.
 */
package com.drarenex.android.main_screen.motivation_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.drarenex.android.main_screen.stories_screen.model.MotivationModel
import java.io.Serializable

data class MotivationScreenFragmentArgs(
        val motivation: MotivationModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If MotivationModel implements neither interface, nothing is written, so fromBundle later
        // finds no key and returns a null motivation.
        if (Parcelable::class.java.isAssignableFrom(MotivationModel::class.java)) {
            result.putParcelable("motivation", this.motivation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MotivationModel::class.java)) {
            result.putSerializable("motivation", this.motivation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MotivationScreenFragmentArgs {
            // The class loader is set before reading so the stored value can be unmarshalled with
            // this app's classes.
            bundle.classLoader = MotivationScreenFragmentArgs::class.java.classLoader
            val __motivation : MotivationModel?
            if (bundle.containsKey("motivation")) {
                if (Parcelable::class.java.isAssignableFrom(MotivationModel::class.java) || Serializable::class.java.isAssignableFrom(MotivationModel::class.java)) {
                    __motivation = bundle.get("motivation") as MotivationModel?
                } else {
                    throw UnsupportedOperationException(MotivationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __motivation = null
            }
            return MotivationScreenFragmentArgs(__motivation)
        }
    }
}
