package com.drarenex.android.main_screen.features.mandala.main

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.dialog_screen.DialogScreenData
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.dialog_screen.DialogScreenListener
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaSharedViewModel
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.disable
import com.drarenex.android.util.vibrate
import com.drarenex.android.vm.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.feature_mandala_main_fragment.*

class FeatureMandalaMainFragment : BaseFragment(), DialogScreenListener {

    @Inject
    lateinit var factory: ViewModelFactory
    private val vm: FeatureMandalaMainViewModel by viewModels { factory }
    lateinit var sharedVM: FeatureMandalaSharedViewModel

    override val layoutId: Int = R.layout.feature_mandala_main_fragment

    private val animationShow by lazy {
        ChainAnimation(
            context, fileName = "mandala_main_screen_show_anim.json", oneShot = true
        )
    }

    // Enabled from the start so system back also goes through close() and sends the "back"
    // analytics event.
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        parentFragment?.let {
            // The shared model is scoped to the parent fragment so that the finish screen reads
            // the same instance. It is only assigned when a parent exists, and the done handler
            // relies on it being set.
            sharedVM = ViewModelProvider(it)[FeatureMandalaSharedViewModel::class.java]
        }

        // Content stays invisible until the show animation finishes and sets alpha back to 1.
        content.alpha = 0f
        loader.setColor(ThemeManager.theme.colorBg)

        colorPicker.changeColor = {
            gradesView.updateColor(it)
            // The picked base color goes to both the grades view and the drawing; the grades view
            // then sets the color actually painted.
            iv.originalColor = it
        }

        gradesView.colorChange = {
            iv.currentColor = it
        }

        iv.touched = {
            // Saved on every touch; undo is tinted dark only while there is a previous step.
            vm.saveMandala(iv.isStarted)
            undo.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    iv.context,
                    if (iv.hasPrev()) {
                        R.color.blackLight
                    } else {
                        R.color.grey1Light
                    }
                )
            )
        }

        iv.longTouched = { item ->
            context?.vibrate()
            colorPicker.setColor(item.data.originalColor)
            gradesView.setColor(item.data.color, item.data.originalColor)
        }

        vm.data.observe(viewLifecycleOwner, {
            toggleLoadingProgress(it is State.Progress)
            it.data()?.let { p ->
                analytics.sendEvent(
                    "mandala_draw_screen_shown",
                    params = mapOf("id" to vm.currentId.toString())
                )
                iv.setUp(p)
                startAnimation()
            }
        })

        vm.reset.observe(viewLifecycleOwner, {
            it?.apply {
                iv.isStarted = false
            }
        })

        arguments?.run {
            // With no arguments nothing is loaded.
            vm.get(getLong("id"))
        }

        reset.setOnClickListener {
            showDeleteStoryDialog()
        }

        undo.setOnClickListener {
            iv.undo()
        }

        done.setOnClickListener {
            analytics.sendEvent(
                "mandala_draw_button_pressed",
                params = mapOf("type" to "done", "id" to vm.currentId.toString())
            )
            // The snapshot goes through the shared model rather than navigation arguments; it must
            // be stored before navigating so the finish screen finds it.
            sharedVM.setBitmap(iv.getSnapBitmap())
            findNavController().navigate(
                FeatureMandalaMainFragmentDirections.actionFeatureMandalaMainFragmentToFeatureMandalaFinishFragment(
                    vm.currentId
                )
            )
        }

        close.setOnClickListener {
            close()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turned off with the view so back presses no longer reach this screen's close().
        callback.disable()
        progressView.animate().cancel()
        animationShow.destroy()
    }

    private fun startAnimation() {
        animationShow.setViews(
            mapOf(
                "main" to main,
                "reset" to reset,
                "done" to done,
                "undo" to undo,
                "close" to close,
                "grades" to gradesView,
                "picker" to colorPicker,
            )
        )
        // The view may already be destroyed when the animation ends, hence the null check on
        // content.
        animationShow.animate { content?.alpha = 1f }
    }

    private fun showDeleteStoryDialog() {
        // Runs the transaction at once and tolerates saved state; the user's answer arrives
        // through actionLeft or actionRight.
        childFragmentManager.beginTransaction().add(
            container.id,
            DialogScreenFragment.newInstance(
                DialogScreenData(
                    "reset_dialog",
                    getString(R.string.feature_mandala_dialog_reset_title),
                    getString(R.string.feature_mandala_dialog_reset_subtitle),
                    getString(R.string.cancel),
                    getString(R.string.feature_mandala_dialog_reset_right),
                )
            )
        ).commitNowAllowingStateLoss()
    }

    private fun toggleLoadingProgress(boolean: Boolean) {
        if (boolean) {
            progressView.visibility = View.VISIBLE
            loader.setLoading(true)
            progressView.animate()
                .alpha(1f)
                .start()
        } else {
            // Fade out first; the loader stops and the view becomes GONE only after the fade
            // completes.
            progressView.animate()
                .alpha(0f)
                .withEndAction {
                    loader.setLoading(false)
                    progressView.visibility = View.GONE
                }
                .start()
        }
    }

    private fun close() {
        analytics.sendEvent(
            "mandala_draw_button_pressed",
            params = mapOf("type" to "back", "id" to vm.currentId.toString())
        )
        findNavController().navigateUp()
    }

    // The tag is ignored because this screen opens only the reset dialog.
    override fun actionRight(tag: String) {
        analytics.sendEvent(
            "mandala_draw_reset_alert_pressed",
            params = mapOf("type" to "reset", "id" to vm.currentId.toString())
        )
        vm.reset()
    }

    override fun actionLeft(tag: String) {
        analytics.sendEvent(
            "mandala_draw_reset_alert_pressed",
            params = mapOf("type" to "cancel", "id" to vm.currentId.toString())
        )
    }

}
