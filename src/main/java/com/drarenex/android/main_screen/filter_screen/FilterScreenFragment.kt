package com.drarenex.android.main_screen.filter_screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.filter_screen.adapter.FilterItemAdapter
import com.drarenex.android.main_screen.filter_screen.listener.FilterScreenListener
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.destroy
import com.drarenex.android.util.disable
import com.drarenex.android.vm.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_filter_screen.*

class FilterScreenFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_filter_screen

    private val vm: FilterScreenViewModel by viewModels { factory }

    private lateinit var sharedMainScreenViewModel: SharedMainScreenViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    private var adapterActivities: FilterItemAdapter? = null
    private var adapterFeelings: FilterItemAdapter? = null
    private var animatorCount: ValueAnimator? = null

    // The callback is enabled from the start, so back slides the screen out instead of doing the
    // default back action.
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handle the back button event
            hideAnimate()
        }
    }

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            sharedMainScreenViewModel =
                ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addBackPressedCallback(callback)

        // set contentContainer invisible until animated
        contentContainer.alpha = 0f

        // init RVs
        initActivitiesRv()
        initFeelingsRv()

        vm.getData()

        vm.activities.observe(viewLifecycleOwner) {
            when (it) {
                is State.Success -> {
                    adapterActivities?.submitList(it.data.list)
                }
                is State.Progress -> {
                }
                is State.Error -> {
                }
            }
        }

        vm.feelings.observe(viewLifecycleOwner) {
            when (it) {
                is State.Success -> {
                    adapterFeelings?.submitList(it.data.list)
                }
                is State.Progress -> {
                }
                is State.Error -> {
                }
            }
        }

        vm.showScreen.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                else -> {
                    showAnimate()
                }
            }
        }

        // watch changes for filter count
        vm.filterCount.observe(viewLifecycleOwner) {
            when (it) {
                is State.Success -> {
                    if (it.data != null) {
                        // A null total only animates back to 0 when the selection is also empty,
                        // so in any other case the shown count stays unchanged.
                        animateCount(it.data!!.toInt())
                    }
                    // check if nothing selected
                    // if nothing selected -> reseted
                    // animate count back to 0
                    else if (vm.isNothingSelected()) {
                        animateCount(0)
                    }

                }
                is State.Progress -> {
                }
                is State.Error -> {
                }
            }
        }

        // btn reset
        reset.setOnClickListener {
            vm.reset()
        }

        done.setOnClickListener {
            val isNothingSelected = vm.isNothingSelected()

            // With nothing selected the screen just closes, with no analytics event and no
            // results.
            when (isNothingSelected) {
                true -> {
                    hideAnimate()
                }
                false -> {
                    analytics.sendEvent("filter_screen_pressed")

                    hideAnimate {
                        // Results are delivered only when the parent implements
                        // FilterScreenListener.
                        if (parentFragment != null && parentFragment is FilterScreenListener) {
                            (parentFragment as FilterScreenListener).loadFilterResults(vm.getFilterModel())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabling the callback stops back presses from being routed to this destroyed view.
        callback.disable()
        contentContainer.animate().cancel()
        // This restores the bottom bar that showAnimate hid.
        sharedMainScreenViewModel.toggleBottomBar(true)
        animatorCount?.destroy()
    }

    // endregion lifecycle

    private fun initActivitiesRv() {
        initAdapterActivities()
        rvActivities.layoutManager = GridLayoutManager(context, 5)
        // Item animations are disabled, so resubmitted selection lists redraw in place.
        rvActivities.itemAnimator = null
        rvActivities.adapter = adapterActivities
    }

    private fun initFeelingsRv() {
        initAdapterFeelings()
        rvFeeling.layoutManager = GridLayoutManager(context, 5)
        rvFeeling.itemAnimator = null
        rvFeeling.adapter = adapterFeelings
    }

    private fun initAdapterActivities() {
        adapterActivities = FilterItemAdapter { pos, _ ->
            vm.setSelectedActivity(pos)
        }
    }

    private fun initAdapterFeelings() {
        adapterFeelings = FilterItemAdapter { pos, _ ->
            vm.setSelectedFeeling(pos)
        }
    }

    // region count animation

    private fun animateCount(newCount: Int) {
        // The count starts from the number currently shown, so a new total animates on from
        // wherever the last animation left the text.
        val anim = ValueAnimator.ofInt(countTv.text.toString().toInt(), newCount)
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addUpdateListener { valueAnimator ->
            countTv.text = (valueAnimator.animatedValue as Int).toString()
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // The end listener syncs the controls to the final count. A non-zero count shows
                // the reset button and the done icon; zero hides reset and shows the close icon.
                if (newCount != 0) {
                    reset.animate().scaleX(1f).scaleY(1f).start()

                    // visible done
                    ivClose.visibility = View.GONE
                    ivDone.visibility = View.VISIBLE
                } else {
                    reset.animate().scaleX(0f).scaleY(0f).start()

                    // visible close
                    ivDone.visibility = View.GONE
                    ivClose.visibility = View.VISIBLE
                }
            }
        })

        // Kept in a field so onDestroyView can tear the running animator down.
        animatorCount = anim

        animatorCount?.start()
    }

    // endregion count animation

    private fun showAnimate() {
        sharedMainScreenViewModel.toggleBottomBar(false)

        // animate with delay enables after layout pass
        contentContainer.postDelayed({
            // The delayed runnable may run after the view is destroyed, so views are null-checked
            // here.
            bg?.animate()?.alpha(1f)?.setDuration(400)?.start()
            if (contentContainer != null) {
                val height = contentContainer.height
                // Shifting down by its own height puts the container just off its bottom edge,
                // from where it slides back to 0.
                contentContainer.translationY = height.toFloat()
                contentContainer.alpha = 1f
                contentContainer.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator()).setDuration(400).start()
            }
        }, 100)
    }

    private fun hideAnimate(action: () -> Unit = {}) {
        bg?.animate()?.alpha(0f)?.setDuration(400)?.start()
        contentContainer.animate().translationY(contentContainer.height.toFloat()).setInterpolator(DecelerateInterpolator()).withEndAction {
            // The action runs before removal, so parentFragment is still reachable inside it.
            action()

            // Allowing state loss lets the removal go through even if the end action fires after
            // state was saved.
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
        }.start()
    }

}
