/*
 * Shows a bottom-sheet style time picker for either the morning or the evening reminder, sliding
 * the content up over a background that fades in. newInstance packs the hour, minute and time type
 * into arguments; onViewCreated hands the type to the view model and sets the picker to that time.
 * Save sends the picker's hour and minute to the view model. A Success state is passed to the
 * parent fragment's DatePickerListener, and the sheet then slides out and removes itself, while an
 * Error state is shown as an in-app notification. The back button and the close icon run the same
 * hide animation.
 */
package com.drarenex.android.main_screen.profile_screen.edit.date_picker

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.profile_screen.edit.view.ISTimePicker
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton

import javax.inject.Inject

class DatePickerFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    private val vm: DatePickerViewModel by viewModels { factory }

    private lateinit var ianVM: InAppNotificationVM

    override val layoutId: Int = R.layout.date_picker_screen_fragment

    /**
     * Enabled from the start, so a back press plays the hide animation instead of the default back
     * handling; onDestroyView disables it.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideAnimate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notification view model is scoped to the activity, so it is the same instance the
        // activity and other fragments get from it.
        activity?.let {
            ianVM = it.let { ViewModelProvider(it).get(InAppNotificationVM::class.java) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)

        // The content starts transparent so it does not appear at its resting place before
        // showAnimate slides it in.
        requireView().findViewById<FrameLayout>(R.id.content).alpha = 0f
        showAnimate()

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            hideAnimate()
        }

        arguments?.let {
            // The type arrives as an enum ordinal and is mapped back by its position in TimeType.
            vm.timeType = TimeType.values()[it.getInt(TIME_TYPE)]

            requireView().findViewById<ISTimePicker>(R.id.timePicker).setTime(
                it.getInt(HOUR),
                it.getInt(MINUTE)
            )
        }

        // Only Progress puts the Save button into its loading state; every other state clears it.
        vm.userUpdate.observe(this.viewLifecycleOwner, {
            requireView().findViewById<ISButton>(R.id.save).setLoading(it is State.Progress)
            when (it) {
                is State.Success -> {
                    // Picks the listener method for the saved pair; for example, EVENING with
                    // eveningTimes 21 and 30 calls eveningTime(21, 30).
                    when (vm.timeType) {
                        TimeType.MORNING -> {
                            getListener()?.morningTime(
                                it.data.morningTimes.first.toInt(),
                                it.data.morningTimes.second.toInt()
                            )
                        }
                        TimeType.EVENING -> {
                            getListener()?.eveningTime(
                                it.data.eveningTimes.first.toInt(),
                                it.data.eveningTimes.second.toInt()
                            )
                        }
                    }
                    hideAnimate()
                }
                is State.Error -> {
                    ianVM.show(
                        IANData(
                            title = it.error.message,
                            type = IANType.ERROR
                        )
                    )
                }
                else -> {
                }
            }
        })

        requireView().findViewById<ISButton>(R.id.save).setOnClickListener {
            vm.updateTime(
                requireView().findViewById<ISTimePicker>(R.id.timePicker).getHour(),
                requireView().findViewById<ISTimePicker>(R.id.timePicker).getMinute()
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.disable()
    }

    /**
     * After 100 ms, fades the background in and moves the content from one full height below its
     * place up to 0, both over 200 ms.
     */
    private fun showAnimate() {
        requireView().findViewById<FrameLayout>(R.id.content).postDelayed({
            // The view can be destroyed during the delay, and requireView would then throw.
            if (view == null) return@postDelayed
            requireView().findViewById<View>(R.id.bg)?.animate()?.alpha(1f)?.setDuration(200)
                ?.start()
            requireView().findViewById<FrameLayout>(R.id.content)?.apply {
                translationY = height.toFloat()
                alpha = 1f
                animate().translationY(0f).setInterpolator(DecelerateInterpolator())
                    .setDuration(200).start()
            }
        }, 100)
    }

    private fun hideAnimate() {
        requireView().findViewById<View>(R.id.bg)?.animate()
            ?.alpha(0f)?.setDuration(200)?.start()
        requireView().findViewById<FrameLayout>(R.id.content).animate()
            .translationY(requireView().findViewById<FrameLayout>(R.id.content).height.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // Removal waits until the slide-out ends and goes through the parent's child
                // fragment manager, so the fragment must be hosted there.
                parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)
                    ?.commitNow()
            }
            .start()
    }

    /**
     * Null when there is no parent or it does not implement DatePickerListener, and then the saved
     * time is not delivered.
     */
    private fun getListener() = parentFragment as? DatePickerListener

    companion object {
        private val HOUR = "hour"
        private val MINUTE = "minute"
        private val TIME_TYPE = "time_type"

        fun newInstance(hour: Int, minute: Int, timeType: TimeType) =
            DatePickerFragment().apply {
                arguments = Bundle().apply {
                    putInt(HOUR, hour)
                    putInt(MINUTE, minute)
                    putInt(TIME_TYPE, timeType.ordinal)
                }
            }
    }
}
