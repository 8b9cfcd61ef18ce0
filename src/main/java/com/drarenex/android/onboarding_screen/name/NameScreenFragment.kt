/*
 * Shows the onboarding name-entry step: it runs an enter animation, counts typed characters, and
 * on Next saves a non-empty name through NameScreenViewModel. A successful save signals the
 * activity-scoped OnboardingSharedViewModel with startFinish, fades the container out, and then
 * signals finish. System back and the on-screen back arrow both go through one
 * OnBackPressedCallback, which plays the exit animation before navigating up. Both animations
 * drive the same views, set in initAnimations.
 */
package com.drarenex.android.onboarding_screen.name

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.onboarding_screen.communication.OnboardingSharedViewModel
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.requestFocusAndShow
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_imageview.ISIconImageView
import com.drarenex.android.widget.is_textview.ISEditText
import com.drarenex.android.widget.is_textview.ISTextView
import javax.inject.Inject

class NameScreenFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    override val layoutId = R.layout.name_onboarding_fragment
    private val vm: NameScreenViewModel by viewModels { factory }
    /**
     * Taken from the activity's ViewModelProvider so other onboarding screens in that activity
     * share this instance; it is set in onCreate and first read in onViewCreated.
     */
    private lateinit var sharedVM: OnboardingSharedViewModel

    /**
     * Lazy, so the fragment context exists by first use; when the enter animation ends it focuses
     * the name field and shows the keyboard.
     */
    private val animationShow by lazy {
        ChainAnimation(
            context,
            "name_screen_enter_anim.json",
            Runnable {
                requireView().findViewById<ISEditText?>(R.id.nameEt)?.requestFocusAndShow()
            }
        )
    }

    /**
     * When the exit animation ends, the end action disables and removes the back callback before
     * navigateUp, so later back presses reach the dispatcher's other handlers instead of replaying
     * this animation.
     */
    private val animationHide by lazy {
        ChainAnimation(
            context,
            "name_screen_exit_anim.json",
            Runnable {
                callback.isEnabled = false
                callback.remove()
                findNavController().navigateUp()
            }
        )

    }

    /**
     * Enabled from creation, so every back press while this view exists plays the exit animation
     * in place of the default back handling.
     */
    internal val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            animationHide.animate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedVM = ViewModelProvider(it)[OnboardingSharedViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this screen as step 1 to the shared model each time the view is created.
        sharedVM.setCurrent(1)
        activity?.onBackPressedDispatcher?.addCallback(callback)
        initObservers()
        initAnimations()
        // The content starts invisible and only becomes visible in the enter animation's end
        // action; post defers the animation until after the view has been laid out.
        requireView().findViewById<ScrollView>(R.id.content).alpha = 0f
        view.post {
            animationShow.animate {
                requireView().findViewById<ScrollView?>(R.id.content)?.alpha = 1f
            }
        }

        requireView().findViewById<ISEditText>(R.id.nameEt).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Rewrites the counter on every edit as the current length over 32, for example "5 /
            // 32" after typing five characters.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<ISEditText>(R.id.nameEt).text?.toString()?.let {
                    requireView().findViewById<ISTextView>(R.id.counter).text =
                        it.length.toString() + " / 32"
                }
            }
        })

        // Any editor action, whatever its id, triggers the same path as tapping Next and then
        // hides the keyboard; returning true marks the action as handled.
        requireView().findViewById<ISEditText>(R.id.nameEt).setOnEditorActionListener { _, _, _ ->
            requireView().findViewById<ISIconImageView>(R.id.next).performClick()
            requireView().findViewById<ISEditText>(R.id.nameEt).clearFocusAndHide()
            true
        }
        // Routes through the activity's back dispatcher so the arrow takes the same exit-animation
        // path as the system back button.
        requireView().findViewById<ISIconImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        // An empty field saves nothing, so tapping Next has no effect until text is entered.
        requireView().findViewById<ISIconImageView>(R.id.next).setOnClickListener {
            requireView().findViewById<ISEditText?>(R.id.nameEt)?.text?.let {
                if (it.isNotEmpty()) {
                    vm.saveUser(it.toString())
                }
            }
        }
    }

    private fun initObservers() {

        // Only a Success with non-null data triggers the finish sequence; other states are
        // ignored. Callback removal and the finish signal wait for the fade to end.
        vm.saveUser.observe(viewLifecycleOwner){
            if(it is State.Success && it.data != null){
                sharedVM.startFinish()
                requireView().findViewById<FrameLayout>(R.id.container)?.animate()?.alpha(0f)
                    ?.withEndAction {
                        callback.isEnabled = false
                        callback.remove()
                        sharedVM.finish()
                    }?.start()
            }
        }

    }

    /**
     * Cleanup runs before super.onDestroyView because it still needs requireView; cancelling the
     * container animation keeps its end action from firing after the view is gone.
     */
    override fun onDestroyView() {
        requireView().findViewById<ISEditText>(R.id.nameEt).clearFocusAndHide()
        animationHide.destroy()
        animationShow.destroy()
        requireView().findViewById<FrameLayout>(R.id.container)?.animate()?.cancel()
        super.onDestroyView()
    }

    private fun initAnimations() {
        // Both animations receive this one map, so the enter and exit sequences move the same five
        // views.
        val targets = mapOf<String, View>(
            "arrow-left" to requireView().findViewById<ISIconImageView>(R.id.back),
            "arrow-right" to requireView().findViewById<ISIconImageView>(R.id.next),
            "title" to requireView().findViewById<ISTextView>(R.id.title),
            "subtitle1" to requireView().findViewById<ISEditText>(R.id.nameEt),
            "subtitle2" to requireView().findViewById<ISTextView>(R.id.counter),
        )
        animationShow.setViews(targets)
        animationHide.setViews(targets)
    }

}
