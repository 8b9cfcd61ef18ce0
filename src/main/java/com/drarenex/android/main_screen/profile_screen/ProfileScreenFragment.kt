package com.drarenex.android.main_screen.profile_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.request.RequestOptions
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenFragment
import com.drarenex.android.main_screen.profile_screen.model.UserIndicatorModel
import com.drarenex.android.main_screen.register_screen.main.model.UserModel
import com.drarenex.android.util.glide
import com.drarenex.android.util.openShareInvite
import com.drarenex.android.util.openStore
import com.drarenex.android.util.openUrl
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.vm.ViewModelFactory
import kotlinx.android.synthetic.main.profile_fragment.*
import javax.inject.Inject

class ProfileScreenFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    override val layoutId = R.layout.profile_fragment

    private val vm by viewModels<ProfileScreenViewModel> { factory }
    /**
     * Set only just before navigating to the edit screen. A later view of this same fragment
     * instance then takes the return path: postponed transition, cached avatar, shared-element
     * animation.
     */
    private var editClicked = false
    private val animationShow by lazy {
        ChainAnimation(
            context,
            "profile_screen_enter_anim.json",
            oneShot = true
        )
    }
    private lateinit var mainScreenViewModel: SharedMainScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Activity-scoped, so this fragment and the host screen share one instance to control
            // the bottom bar.
            mainScreenViewModel = ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Coming back from the edit screen: wait for the avatar before running the shared transition
        if (editClicked) {
            postponeEnterTransition()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.sendEvent("profile_screen_shown")
        if (!editClicked) {
            // Hidden until the enter animation's end callback restores full opacity. A return from
            // editing keeps content visible because the shared transition covers it.
            content.alpha = 0f
            mainScreenViewModel.toggleBottomBar(true)
        }
        vm.user.observe(viewLifecycleOwner) {
            if (it is State.Success) {
                bindUser(it.data)
                if (!editClicked) {
                    startAnimationEmpty()
                }
            }
        }
        vm.userIndicators.observe(viewLifecycleOwner) {
            if (it is State.Success) {
                bindUserIndicators(it.data)
            }
        }
        vm.getUser()
        settings.setOnClickListener {
            analytics.sendEvent("profile_settings_pressed")
            showEdit()
            mainScreenViewModel.toggleBottomBar(false)
        }

        cardFeedback.setOnClickListener {
            showFeedbackScreen()
        }
        cardRateUs.setOnClickListener {
            analytics.sendEvent("settings_rate_us_pressed")
            context?.openStore()
        }
        cardCommunity.setOnClickListener {
            analytics.sendEvent("settings_community_pressed")
            context?.openUrl("https://community.example/groups/members/")
        }

        cardInvite.setOnClickListener {
            analytics.sendEvent("settings_invite_friends_pressed")
            context?.openShareInvite()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These animators may still be running. Cancelling them keeps their updates off views that
        // belong to the destroyed view.
        profileIndicators.animate().cancel()
        joinedTimeTv.animate().cancel()
        scrollContent.animate().cancel()
        streakCountTv.animate().cancel()
        animationShow.destroy()
    }

    private fun startAnimationEmpty() {
        animationShow.setViews(
            mapOf(
                "Ava" to avatarIv,
                "placeholderBg" to placeHolderBg,
                "placeholderImage" to ivPlaceholder,
                "iconsetting" to settings,
                "blockname" to cardInfo,
                "blockfeedback" to cardFeedback,
                "blockcommunity" to cardCommunity,
                "blockstreak" to cardStreak,
                "blockrate" to cardRateUs,
                "blockinvite" to cardInvite,
                "circle1" to circle1,
                "circle2" to circle2
            )
        )
        animationShow.animate {
            scrollContent?.visibility = View.VISIBLE
            content?.alpha = 1f
        }
    }


    private fun startAnimationShared() {
        // Avatar, placeholders and circle1 are absent because the shared-element transition
        // already brings them in.
        animationShow.setViews(
            mapOf(
                "iconsetting" to settings,
                "blockname" to cardInfo,
                "blockstreak" to cardStreak,
                "blockfeedback" to cardFeedback,
                "blockcommunity" to cardCommunity,
                "blockrate" to cardRateUs,
                "blockinvite" to cardInvite,
                "circle2" to circle2

            )
        )
        animationShow.animate(true) {
            scrollContent?.visibility = View.VISIBLE
        }
    }

    private fun bindUserIndicators(userIndicator: UserIndicatorModel) {
        joinedTimeTv.text = userIndicator.joinedTitle
        storiesCountTv.text = userIndicator.storiesCount.toString()
        favoritesCountTv.text = userIndicator.favoritesCount.toString()
        streakCountTv.text = userIndicator.streakCount.toString()
        joinedTimeTv.animate().alpha(1f).start()
        profileIndicators.animate().alpha(1f).start()
        streakCountTv.animate().alpha(1f).start()
    }

    private fun showEdit() {
        settings.animate().alpha(0f).start()
        scrollContent.animate()
            .alpha(0f)
            .withEndAction {
                // Set inside the end action so the flag changes only once the fade has finished
                // and navigation really starts.
                editClicked = true
                findNavController().navigate(
                    ProfileScreenFragmentDirections.actionProfileScreenFragmentToEditProfileScreenFragment(),
                    FragmentNavigatorExtras(
                        avatarIv to avatarIv.transitionName,
                        circle1 to circle1.transitionName,
                        ivPlaceholder to ivPlaceholder.transitionName,
                        placeHolderBg to placeHolderBg.transitionName,
                    )
                )
            }.start()
    }

    /**
     * Runs after every avatar load, success or failure. On a first entry it does nothing, so only
     * the return from the edit screen resumes the postponed transition and its animation.
     */
    fun startPostponed() {
        if (editClicked) {
            mainScreenViewModel.toggleBottomBar(true)
            startPostponedEnterTransition()
            startAnimationShared()
        }
    }

    private fun bindUser(userModel: UserModel) {
        nameTv.text = userModel.name
        avatarIv.glide(
            any = userModel.avatar?.contentUrl,
            error = {
                avatarIv?.post {
                    startPostponed()
                }
            },
            loaded = {
                avatarIv?.post {
                    startPostponed()
                }
            },
            animate = !editClicked,
            requestOptions = RequestOptions()
                .onlyRetrieveFromCache(editClicked)
                .optionalCircleCrop()
        )
    }

    private fun showFeedbackScreen() {
        // Added into the content container as a child fragment. It is committed synchronously,
        // without throwing if the state is already saved.
        childFragmentManager.beginTransaction().add(
            content.id,
            FeedbackScreenFragment()
        ).commitNowAllowingStateLoss()

    }
}
