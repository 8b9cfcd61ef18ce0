/*
 * Shows the finished mandala, plays an intro animation over it, and offers share, save, finish and
 * close actions. The bitmap comes from the parent fragment's shared view model. Its arrival sets
 * the image and starts the animation, which reveals content that starts out transparent. Share and
 * save both snapshot the image container and pass the bitmap to this screen's view model. That
 * view model's saveFile and saveFileExternal results then open the share sheet or show an in-app
 * notification. Save needs the storage permission first, which can defer it to the permission
 * callback.
 */
package com.drarenex.android.main_screen.features.mandala.finish

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.takeScreenShot
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.permission.PermissionReqCodes
import com.drarenex.android.util.permission.containsOnly
import com.drarenex.android.util.permission.isPermissionGranted
import com.drarenex.android.util.permission.requestPermission
import com.drarenex.android.util.permission.shouldShowPermissionRationale
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.SquareFrameLayout
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_imageview.ISImageView
import com.drarenex.android.widget.is_textview.ISTextView

import javax.inject.Inject

class FeatureMandalaFinishFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Taken from the activity in onCreate, so it is the same instance other screens of that
     * activity get. It must be set before the saveFileExternal observer fires.
     */
    lateinit var ianVM: InAppNotificationVM
    private val vm: FeatureMandalaFinishViewModel by viewModels { factory }
    override val layoutId: Int
        get() = R.layout.feature_mandala_finish_fragment

    /**
     * Taken from the parent fragment. If there is no parent, this stays uninitialized and the
     * observe call in onViewCreated throws.
     */
    lateinit var sharedVM: FeatureMandalaSharedViewModel

    /**
     * Built on first use from an animation asset and destroyed in onDestroyView.
     */
    private val animationShow by lazy {
        ChainAnimation(context, "mandala_finish_screen_show_anim.json", null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }
    }

    /**
     * Shared by the save button and the permission result, so both paths snapshot and save the
     * same way. A null snapshot saves nothing.
     */
    private val saveTask = { ->
        val bmp = snapShotIvContainer()
        if (bmp != null) {
            vm.saveExternal(bmp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes system back to close(), so it is logged the same way as the close icon.
        addBackPressedCallback(callback)
        val content = requireView().findViewById<ConstraintLayout>(R.id.content)
        // Content stays transparent until the block passed to animate in startAnimation sets alpha
        // back to 1.
        content.alpha = 0f
        parentFragment?.let {
            sharedVM = ViewModelProvider(it).get(FeatureMandalaSharedViewModel::class.java)
        }
        // A null bitmap is ignored. Each non-null one replaces the image and replays the show
        // animation.
        sharedVM.bitmapSave.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ImageView>(R.id.iv).setImageBitmap(it)
                startAnimation()
            }
        })
        vm.saveFile.observe(viewLifecycleOwner, Observer {
            // The received File is exposed as a content URI. The authority, package name plus
            // ".fileprovider", must match the FileProvider the app declares.
            share(FileProvider.getUriForFile(view.context, view.context.applicationContext.packageName + ".fileprovider", it))
        })
        vm.saveFileExternal.observe(viewLifecycleOwner, Observer {
            ianVM.show(IANData("Saved to gallery", IANType.COMMON))
        })
        arguments?.let {
            // Bundle.getLong gives 0 when "id" is absent, the same default as
            // FeatureMandalaFinishFragmentArgs. Here the id is only used in analytics events.
            vm.currentId = it.getLong("id")
        }
        requireView().findViewById<ISContainer>(R.id.share).setOnClickListener {
            analytics.sendEvent(
                "mandala_finish_button_pressed",
                mapOf("type" to "share", "id" to vm.currentId.toString())
            )
            val bmp = snapShotIvContainer()
            if (bmp != null) {
                vm.saveFile(bmp)
            }
        }
        requireView().findViewById<ISContainer>(R.id.save).setOnClickListener {
            analytics.sendEvent(
                "mandala_finish_button_pressed",
                mapOf("type" to "save", "id" to vm.currentId.toString())
            )
            // Without the storage permission, the save continues in onRequestPermissionsResult
            // under REQUEST_PERMISSION_WRITE_EXTERNAL.
            if (isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveTask()
            } else {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionReqCodes.REQUEST_PERMISSION_WRITE_EXTERNAL)
            }
        }
        requireView().findViewById<ISButton>(R.id.action).setOnClickListener {
            analytics.sendEvent(
                "mandala_finish_button_pressed",
                mapOf("type" to "finish", "id" to vm.currentId.toString())
            )
            // Pops every destination above featureMandalaStartFragment but keeps that start
            // screen, since inclusive is false.
            findNavController().popBackStack(R.id.featureMandalaStartFragment, false)
        }
        requireView().findViewById<ISImageView>(R.id.close).setOnClickListener { close() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabled along with the view, so back presses no longer reach close() once the view is
        // gone.
        callback.disable()
        animationShow.destroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionReqCodes.REQUEST_PERMISSION_WRITE_EXTERNAL) {
            // The deferred save runs only when containsOnly accepts the results as granted.
            if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
                saveTask()
            } else {
                permissions.none {
                    !shouldShowPermissionRationale(it)
                }
            }
        }
    }

    private fun startAnimation() {
        // Keys name the targets the animation addresses. Views are looked up on each call because
        // the fragment's view can be recreated.
        animationShow.setViews(
            mapOf(
                "iv" to requireView().findViewById<SquareFrameLayout>(R.id.ivContainer),
                "share" to requireView().findViewById<ISContainer>(R.id.share),
                "save" to requireView().findViewById<ISContainer>(R.id.save),
                "shareTv" to requireView().findViewById<ISTextView>(R.id.shareTv),
                "saveTv" to requireView().findViewById<ISTextView>(R.id.saveTv),
                "finish" to requireView().findViewById<ISButton>(R.id.action),
                "close" to requireView().findViewById<ISImageView>(R.id.close)
            )
        )
        animationShow.animate {
            requireView().findViewById<ConstraintLayout>(R.id.content)?.alpha = 1f
        }
    }

    private fun snapShotIvContainer(): Bitmap? {
        // Background and watermark are made visible only for the capture, so the bitmap includes
        // them while the screen shows neither. They are hidden again even when the capture returns
        // null.
        requireView().findViewById<View>(R.id.bgShare).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.watermark).visibility = View.VISIBLE
        val screenShot = getScreenShot(requireView().findViewById<ConstraintLayout>(R.id.snapshotView))
        requireView().findViewById<View>(R.id.bgShare).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.watermark).visibility = View.INVISIBLE
        return screenShot
    }

    private fun getScreenShot(screenView: View): Bitmap? {
        return screenView.takeScreenShot()
    }

    /**
     * Created enabled, so it intercepts back as soon as onViewCreated registers it.
     */
    private val callback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            close()
        }
    }

    private fun share(imageUri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.motivation_share_text)
            )
            putExtra(Intent.EXTRA_TITLE, "Share your mandala")
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // Lets the app picked in the chooser read the content URI without its own access to
            // the file provider.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun close() {
        analytics.sendEvent(
            "mandala_finish_button_pressed",
            mapOf("type" to "back", "id" to vm.currentId.toString())
        )
        // Logs "back" before going up one destination, unlike the finish button, which pops to the
        // start screen.
        findNavController().navigateUp()
    }
}
