/*
 * Shows a photo source panel that slides up from below the screen while a background view fades
 * in. The camera and gallery buttons check or request the permissions they need, then launch
 * PhotoPicker. When the picker's activity result arrives, the chosen file goes to the parent
 * fragment if it implements ChoosePhotoListener, and the panel hides. Cancel, back press and a
 * finished pick all use the same hide animation, which removes this fragment from its parent's
 * child fragment manager when it ends.
 */
package com.drarenex.android.choose_photo_screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.permission.PermissionReqCodes
import com.drarenex.android.util.permission.batchRequestPermissions
import com.drarenex.android.util.permission.containsOnly
import com.drarenex.android.util.permission.isPermissionGranted
import com.drarenex.android.util.permission.requestPermission
import com.drarenex.android.util.permission.shouldShowPermissionRationale
import com.drarenex.android.util.photo_picker.PhotoPicker
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView

class ChoosePhotoScreenFragment : BaseFragment() {

    companion object {
        fun newInstance() = ChoosePhotoScreenFragment()
    }

    override val layoutId = R.layout.choose_photo_screen

    /**
     * Runs right away when read permission is already granted, or from onRequestPermissionsResult
     * once the read request comes back granted.
     */
    private val libraryTask: () -> Unit = {
        PhotoPicker.chooseFromGallery(this)
    }

    /**
     * Given to batchRequestPermissions with the camera and write permissions, and also run from
     * onRequestPermissionsResult when the camera request comes back granted.
     */
    private val cameraTask: () -> Unit = {
        PhotoPicker.chooseFromCamera(this)
    }

    /**
     * Enabled from creation, so back presses play the hide animation instead of the default back
     * navigation.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideAnimate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addBackPressedCallback(callback)

        // Hidden until showAnimate has moved it below its resting place, so it does not show at
        // its laid-out position during the 100 ms delay.
        requireView().findViewById<ISContainer>(R.id.content).alpha = 0f

        showAnimate()

        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            hideAnimate()
        }

        requireView().findViewById<ISTextView>(R.id.camera).setOnClickListener {
            batchRequestPermissions(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PermissionReqCodes.REQUEST_PERMISSION_CAMERA,
                cameraTask
            )
        }

        requireView().findViewById<ISTextView>(R.id.gallery).setOnClickListener {
            if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                libraryTask()
            } else {
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, PermissionReqCodes.REQUEST_PERMISSION_READ_EXTERNAL)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The task runs only when containsOnly reports PERMISSION_GRANTED for the grant
            // results.
            PermissionReqCodes.REQUEST_PERMISSION_READ_EXTERNAL -> if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
                libraryTask()
            } else {
                permissions.all { shouldShowPermissionRationale(it) }
            }

            PermissionReqCodes.REQUEST_PERMISSION_CAMERA -> if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
                cameraTask()
            } else {
                permissions.all { shouldShowPermissionRationale(it) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing happens if the fragment is detached. The callback forwards the file, then hides
        // the panel.
        context?.let {
            PhotoPicker.activityResult(it, requestCode, resultCode, data) {
                getListener()?.choosedFile(it)
                hideAnimate()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any slide still running on the content view as the view is torn down.
        requireView().findViewById<ISContainer>(R.id.content).apply {
            animate().cancel()
        }
        // Stops intercepting back presses once this fragment's view is gone.
        callback.disable()
    }

    private fun showAnimate() {
        // The offset below depends on height, which is zero until the view has been laid out.
        requireView().findViewById<ISContainer>(R.id.content).postDelayed(
            {
                // The view may have been destroyed during the delay, and requireView would throw
                // then.
                if (view == null) return@postDelayed
                requireView().findViewById<View>(R.id.bg)?.apply {
                    animate().alpha(1f).setDuration(200L).start()
                }

                requireView().findViewById<ISContainer>(R.id.content)?.apply {
                    // Example: height 400 and bottom margin 16 give translationY 416, so the panel
                    // starts fully below its resting place. Layout params without margins add 0.
                    translationY = height.toFloat() + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    alpha = 1f
                    animate()
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(200L)
                        .start()
                }
            },
            100L
        )
    }

    private fun hideAnimate() {
        // The background fades out over 200 ms while the content slides down.
        requireView().findViewById<View>(R.id.bg)?.animate()?.alpha(0f)?.setDuration(200L)?.start()
        // Slides back to the same height plus margin offset that showAnimate started from. No
        // duration is set, so the animator's default applies.
        requireView().findViewById<ISContainer>(R.id.content).animate()
            .translationY(requireView().findViewById<ISContainer>(R.id.content).height.toFloat() + ((requireView().findViewById<ISContainer>(R.id.content).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // Removal happens only when the slide ends, and synchronously. With no parent
                // fragment, nothing is removed.
                parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitNow()
            }
            .start()
    }

    /**
     * Null when there is no parent or it does not implement ChoosePhotoListener, and then a picked
     * file is dropped.
     */
    private fun getListener() = (parentFragment as? ChoosePhotoListener)
}
