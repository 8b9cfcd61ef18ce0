/*
 * Shows the outcome of a finished quiz: each result from the shared quiz view model is bound into
 * the header image, background, text and action button, and a chain animation then reveals the
 * hidden content. Close and finish log an analytics event when a current quiz is set, and they and
 * system back all hand navigation to the shared view model's back(). Share swaps the buttons for a
 * watermark, snapshots the card area, and asks the local view model to save the bitmap. The share
 * sheet opens only when that view model's file LiveData emits the saved file.
 */
package com.drarenex.android.main_screen.features.quiz_test.result

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestSharedViewModel
import com.drarenex.android.main_screen.features.quiz_test.main.model.ResultModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.glide
import com.drarenex.android.util.takeScreenShot
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView

import java.io.File

import javax.inject.Inject

class FeatureQuizResultFragment : BaseFragment() {

    /**
     * Inflated by BaseFragment from this layout id, so every findViewById below looks up views in
     * feature_quiz_result_fragment.
     */
    override val layoutId: Int = R.layout.feature_quiz_result_fragment

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Assigned only when a parent fragment exists, and read unconditionally by the observers and
     * click handlers, so this screen must be hosted inside a parent fragment.
     */
    private lateinit var sharedVM: FeatureQuizTestSharedViewModel
    /**
     * Built by the injected factory, so factory must be injected before vm is first read in
     * onViewCreated.
     */
    private val vm: FeatureQuizResultViewModel by viewModels { factory }

    /**
     * Enabled from creation, so system back goes through close() until onDestroyView disables it.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    /**
     * Created on first access and destroyed together with the view in onDestroyView.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(context, "feature_quiz_result_screen_show_anim.json", oneShot = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addBackPressedCallback(callback)

        // Content stays fully transparent until the block passed to animate in startAnimate sets
        // alpha back to 1.
        requireView().findViewById<FrameLayout>(R.id.content).alpha = 0f

        // Uses the parent's ViewModelStore, so this fragment and its parent share one
        // FeatureQuizTestSharedViewModel instance.
        parentFragment?.let {
            sharedVM =
                ViewModelProvider(it).get(FeatureQuizTestSharedViewModel::class.java)
        }

        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            sharedVM.currentQuiz?.let {
                analytics.sendEvent(
                    "quiz_result_button_pressed",
                    mapOf("type" to "close", "quiz_id" to it.id.toString())
                )
            }
            close()
        }
        requireView().findViewById<ISButton>(R.id.action).setOnClickListener {
            sharedVM.currentQuiz?.let {
                analytics.sendEvent(
                    "quiz_result_button_pressed",
                    mapOf("type" to "finish", "quiz_id" to it.id.toString())
                )
            }
            close()
        }

        requireView().findViewById<ISContainer>(R.id.share).setOnClickListener {
            sharedVM.currentQuiz?.let {
                analytics.sendEvent(
                    "quiz_result_button_pressed",
                    mapOf("type" to "share", "quiz_id" to it.id.toString())
                )
            }
            // Hide the buttons and show the watermark only while the snapshot is taken
            requireView().findViewById<ImageView>(R.id.watermark).translationY = requireView().findViewById<ISContainer>(R.id.cardDescription).bottom.toFloat()
            requireView().findViewById<ISButton>(R.id.action).visibility = View.INVISIBLE
            requireView().findViewById<ISContainer>(R.id.share).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.watermark).visibility = View.VISIBLE
            // Hiding, snapshotting and restoring all happen inside this one click handler, so the
            // hidden buttons and visible watermark are undone before it returns.
            val bitmap = getScreenShot(requireView().findViewById<FrameLayout>(R.id.contentSnapshot))
            // A null snapshot skips saving, so no share sheet opens; otherwise the saved file
            // comes back through vm.saveFile.
            bitmap?.let { vm.saveFile(it) }
            requireView().findViewById<ISButton>(R.id.action).visibility = View.VISIBLE
            requireView().findViewById<ISContainer>(R.id.share).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.watermark).visibility = View.INVISIBLE
        }

        // Each emitted file is turned into a content URI whose authority is the package name plus
        // .fileprovider; this string must match the app's declared FileProvider, or getUriForFile
        // throws.
        vm.saveFile.observe(viewLifecycleOwner, Observer<File> {
            val imageUri = FileProvider.getUriForFile(
                view.context,
                view.context.applicationContext.packageName + ".fileprovider", it
            )
            share(imageUri)
        })

        // Every result emission logs the shown event and rebinds all views, which restarts the
        // reveal once the header image load calls back.
        sharedVM.result.observe(viewLifecycleOwner, Observer<ResultModel> { result ->
            sharedVM.currentQuiz?.let {
                analytics.sendEvent(
                    "quiz_result_screen_shown",
                    mapOf("result" to result.id.toString(), "quiz_id" to it.id.toString())
                )
            }
            bind(result)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabling keeps the callback from calling close() after the view is gone.
        callback.disable()
        animationShow.destroy()
    }

    private fun bind(result: ResultModel) {
        // Both callbacks passed to glide call startAnimate, so the reveal starts whichever one the
        // image load ends with.
        requireView().findViewById<ImageView>(R.id.headerIv).glide(result.imageUrl, {startAnimate()}, { startAnimate() }, true, scaleType = ImageView.ScaleType.FIT_CENTER)
        requireView().findViewById<View>(R.id.bg).setBackgroundColor(chooseColorByType(result.type))
        requireView().findViewById<ISTextView>(R.id.text).setText(result.text)
        requireView().findViewById<ISButton>(R.id.action).setText(result.actionText)
    }

    private fun startAnimate() {
        animationShow.setViews(mapOf(
            "bg" to requireView().findViewById<View>(R.id.bg),
            "header" to requireView().findViewById<ImageView>(R.id.headerIv),
            "close" to requireView().findViewById<ISContainer>(R.id.close),
            "cardDescription" to requireView().findViewById<ISContainer>(R.id.cardDescription),
            "share" to requireView().findViewById<ISContainer>(R.id.share),
            "action" to requireView().findViewById<ISButton>(R.id.action),
        ))
        // Only here is the content made visible again, after the views are handed to the animation
        // by their keys.
        animationShow.animate { requireView().findViewById<FrameLayout>(R.id.content)?.alpha = 1f }
    }

    private fun close() {
        sharedVM.back()
    }

    private fun share(imageUri: Uri) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.motivation_share_text))
        sendIntent.putExtra(Intent.EXTRA_TITLE, "Share your morning moments")
        sendIntent.setType("image/*")
        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Grants the chosen app read access to the content URI, which it needs to open the image.
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // A null title leaves the chooser with its default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun getScreenShot(screenView: View): Bitmap? {
        // If the view cannot be captured, null is returned and the share click does nothing more.
        val screenBitmap: Bitmap = screenView.takeScreenShot() ?: return null
        val width: Int = screenView.width
        // The crop height starts as the watermark's bottom margin, or 0 when its layout params
        // carry no margins.
        val height = requireView().findViewById<ImageView>(R.id.watermark).layoutParams.takeIf { it is ViewGroup.MarginLayoutParams }
            .let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 }
        // shift is where the watermark's bottom edge sits after being moved under the card by
        // translationY.
        val shift = requireView().findViewById<ImageView>(R.id.watermark).bottom + requireView().findViewById<ImageView>(R.id.watermark).translationY.toInt()
        // Crops from the top-left at the captured view's full width; for example, margin 24,
        // watermark bottom 100 and translationY 600 give 24 + 700 = 724 rows.
        return Bitmap.createBitmap(screenBitmap, 0, 0, width, height + shift)
    }

    private fun chooseColorByType(type: ResultModel.Type): Int {
        // The when covers every ResultModel.Type with no else, so adding a type needs a new branch
        // here.
        return when (type) {
            ResultModel.Type.BAD -> Color.parseColor("#e6e6e4")
            ResultModel.Type.MIDDLE -> Color.parseColor("#f7f7f7")
            ResultModel.Type.TOP -> Color.parseColor("#ffeeeb")
        }
    }

}
