/*
 * Runs the onboarding colour-picker step. It plays an intro animation over the title, subtitle and
 * buttons, and only then fades in a horizontal pager of colours loaded from the screen's view
 * model. Tapping a page or the call-to-action reveals that colour's gradient from the page's
 * centre and passes its skin to the view model. Continue fades the content out and then navigates
 * to the name step. The back button and system back both ask the shared view model to start
 * finishing, then call its back once the fade ends; that shared view model is fetched in onCreate
 * so it is ready for onViewCreated.
 */
package com.drarenex.android.onboarding_screen.color_picker

import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.onboarding_screen.color_picker.adapter.ColorAdapter
import com.drarenex.android.onboarding_screen.color_picker.model.Color
import com.drarenex.android.onboarding_screen.color_picker.transformer.ColorPickerTransformer
import com.drarenex.android.onboarding_screen.color_picker.view.ColorPickerGradientCircleView
import com.drarenex.android.onboarding_screen.color_picker.view.changeSnapHelper
import com.drarenex.android.onboarding_screen.communication.OnboardingSharedViewModel
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.disable
import com.drarenex.android.vm.ViewModelFactory
import kotlinx.android.synthetic.main.color_picker_fragment.view.*
import java.util.Locale
import javax.inject.Inject

class ColorPickerScreenFragment : BaseFragment() {

    override val layoutId: Int = R.layout.color_picker_fragment

    @Inject
    lateinit var factory: ViewModelFactory
    private val vm by viewModels<ColorPickerScreenViewModel> { factory }

    private lateinit var sharedVM: OnboardingSharedViewModel

    /**
     * Created on first use, in onViewCreated when the context is attached, and released in
     * onDestroyView.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
            context,
            "color_picker_screen_anim.json",
            oneShot = false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment that asks it for this class gets the same
        // instance.
        activity?.let {
            sharedVM = ViewModelProvider(it).get(OnboardingSharedViewModel::class.java)
        }
    }

    /**
     * Registered in onViewCreated and disabled in onDestroyView, so system back runs the same
     * fade-out as the back button.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        sharedVM.setCurrent(0)

        // Names the views that the intro animation drives.
        val elements = mapOf(
            "title" to requireView().title,
            "subtitle" to requireView().subtitle,
            "callToAction" to requireView().callToAction,
            "action" to requireView().next,
            "back_action" to requireView().back
        )



        animationShow.setViews(elements)
        // The pager content becomes visible and starts loading colours only inside this end
        // callback.
        animationShow.animate {
            requireView().content?.apply {
                alpha = 1f
                initColors(view)
            }
        }

        requireView().next.setOnClickListener {
            // Navigation waits until the fade-out finishes.
            requireView().content.animate().alpha(0f)
                .withEndAction {
                    findNavController().navigate(
                        ColorPickerScreenFragmentDirections.actionColorPickerFragmentToNameOnboardingFragment()
                    )
                }
                .start()

            // The colour is sent as the current skin's name, lowercased with the default locale.
            analytics.sendEvent(
                "color_continue_pressed",
                mapOf("color" to ThemeManager.currentSkin.name.toLowerCase(Locale.getDefault()))
            )
        }

        requireView().back.setOnClickListener {
            back()
        }

        requireView().callToAction.setOnClickListener {
            // Does nothing until a list has been submitted to the adapter.
            adapter?.currentList?.let { list ->
                val selected = list[requireView().vpPicker.currentItem]
                selected?.let {
                    (requireView().vpPicker.getChildAt(0) as? RecyclerView)?.let {
                        it.getChildAt(requireView().vpPicker.currentItem)?.apply {
                            // Reveal starts from the on-screen centre of the page's gradient, scaled like the page
                            findViewById<ColorPickerGradientCircleView>(R.id.gradient).run {
                                val coords = IntArray(2)
                                getLocationOnScreen(coords)
                                // For example, with coords (100, 400), a 200×200 circle and a page
                                // scaleX of 0.8, px = 100 + 100 × 0.8 = 180.
                                val px = (coords[0] + (width / 2f) * this@apply.scaleX)
                                val py = (coords[1] + (height / 2f) * this@apply.scaleY)
                                setColor(selected, PointF(px, py))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.disable()
        // Cancelling stops the end action from running, so neither navigation nor sharedVM.back
        // fires after the view is gone.
        requireView().content.animate().cancel()
        // The adapter field outlives the view and is reused by initAdapter, so it is detached from
        // the old pager here.
        requireView().vpPicker.adapter = null
        animationShow.destroy()
    }

    private fun initColors(view: View) {
        vm.colors.observe(viewLifecycleOwner, Observer { state ->
            if (state is State.Success) {
                // Keeps every page created; six colours give a limit of six.
                requireView().vpPicker.offscreenPageLimit = state.data.size
                adapter?.submitList(state.data)
            }
        })



        // The observer is registered first, but getColors runs last, after the adapter is
        // attached, so the result reaches a ready pager.
        initAdapter()

        requireView().vpPicker.changeSnapHelper()

        requireView().vpPicker.setPageTransformer(ColorPickerTransformer(view.context))
        requireView().vpPicker.adapter = adapter

        vm.getColors()
    }

    private var adapter: ColorAdapter? = null
    private fun initAdapter() {

        // Created once per fragment instance; the lambda looks up the view each time it runs, so
        // it also works with a recreated view.
        if (adapter == null) {
            // A page tap reveals the colour at once, then scrolls to that page after 300 ms;
            // view?. makes the scroll a no-op if the view is gone by then.
            adapter = ColorAdapter { point, color, pos ->
                setColor(color, point)
                requireView().vpPicker.postDelayed({
                    view?.vpPicker?.setCurrentItem(pos, true)
                }, 300)
            }
        }
    }

    /**
     * Used both by page taps and by the call-to-action.
     */
    fun setColor(color: Color, point: PointF) {
        requireView().gradientRevealBg.revealGradient(color.colors, point)
        vm.setSkin(color.skin)
    }

    private fun back() {
        // startFinish is called before the fade; back is called only after it ends.
        sharedVM.startFinish()
        requireView().content?.animate()
            ?.alpha(0f)
            ?.withEndAction {
                sharedVM.back()
            }
            ?.start()
    }
}
