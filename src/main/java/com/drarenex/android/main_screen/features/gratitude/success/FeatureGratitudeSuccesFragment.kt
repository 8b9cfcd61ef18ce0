package com.drarenex.android.main_screen.features.gratitude.success

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeSharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import kotlinx.android.synthetic.main.feature_gratitude_success_screen_fragment.*

class FeatureGratitudeSuccesFragment : BaseFragment() {
    override val layoutId: Int = R.layout.feature_gratitude_success_screen_fragment
    private var sharedVM: FeatureGratitudeSharedViewModel? = null

    private val animationShow by lazy {
        ChainAnimation(context, fileName = "gratitude_success_screen_enter_anim.json", oneShot = true)
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        // Content stays invisible until the enter animation finishes and restores alpha.
        content.alpha = 0f
        // sharedVM stays null when this fragment has no parent fragment.
        parentFragment?.let {
            sharedVM = ViewModelProvider(it).get(FeatureGratitudeSharedViewModel::class.java)
        }
        action.setOnClickListener {
            analytics.sendEvent("gratitude_journal_enter_thanks_pressed")
            findNavController().navigateUp()
        }
        startAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback belongs to the fragment, not the view, so it is removed here to stop it
        // handling back presses after the view is gone.
        callback.remove()
        animationShow.destroy()
    }

    private fun startAnimation() {
        animationShow.setViews(
            mapOf(
                "image" to img,
                "title" to title,
                "subtitle" to subtitle,
                "action" to action
            )
        )
        animationShow.animate {
            // The view may be gone when the animation ends, hence the null check.
            content?.alpha = 1f
        }
    }
}
