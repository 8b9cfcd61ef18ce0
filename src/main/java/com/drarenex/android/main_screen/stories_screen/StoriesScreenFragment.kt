/*
 * Runs the main stories screen, which shows the calendar-centred day either as an empty state
 * (create button, a rotating placeholder or a motivation picture) or as a filled story (picture,
 * emotion icon, like button), with a horizontal calendar strip below. The view model drives it:
 * LiveData observers receive AnimationType values and dispatch to the enter, back, detail and pop
 * animations, then reset the type. Onboarding, register, feedback and filter screens are added as
 * child fragments into the same container, chosen by preference flags and login state. Clicks stay
 * disabled until the start animation finishes or the calendar stops scrolling. The spring listener
 * and the view maps are bound to the current view and are rebuilt or released with it.
 */
package com.drarenex.android.main_screen.stories_screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.main_screen.add_story_screen.view.RevealArgs
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenFragment
import com.drarenex.android.main_screen.filter_screen.FilterScreenFragment
import com.drarenex.android.main_screen.filter_screen.listener.FilterScreenListener
import com.drarenex.android.main_screen.filtred_screen.model.FilterModel
import com.drarenex.android.main_screen.register_screen.RegisterScreenFragment
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenFragment
import com.drarenex.android.main_screen.stories_screen.adapter.StoriesCalendarAdapter
import com.drarenex.android.main_screen.stories_screen.model.AnimationType
import com.drarenex.android.main_screen.stories_screen.model.StoryType
import com.drarenex.android.main_screen.stories_screen.model.StoryUserNameModel
import com.drarenex.android.main_screen.stories_screen.view.PointerView
import com.drarenex.android.main_screen.stories_screen.view.StoriesCalendarRecyclerView
import com.drarenex.android.main_screen.stories_screen.view.SunMoonView
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.destroy
import com.drarenex.android.util.formatShort
import com.drarenex.android.util.setScale
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.ISRoundGradientView
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_imageview.ISImageView
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.data.local.prefs.PrefsManager
import java.util.Calendar
import javax.inject.Inject

/**
 * Also acts as the FilterScreenListener: loadFilterResults turns a FilterModel into navigation to
 * the filtered screen.
 */
class StoriesScreenFragment : BaseFragment(), FilterScreenListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var prefsManager: PrefsManager

    /**
     * The factory is read only when vm is first accessed, so it must be injected before then.
     * onCreateView is the first place in this class that touches vm.
     */
    internal val vm: StoriesScreenViewModel by viewModels { factory }
    override val layoutId: Int = R.layout.stories_screen_fragment
    /**
     * Both shared view models come from the activity's ViewModelProvider, so other screens of the
     * same activity get the same instances. If activity is null in onCreate they stay
     * uninitialized, and any later access throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedVM: AddStorySharedViewModel
    private lateinit var sharedMainScreenViewModel: SharedMainScreenViewModel

    /**
     * These maps hold views of the current hierarchy and are refilled by initViewMaps on every
     * onViewCreated. Start and back variants differ in BIG_CIRCLE_BG: the start maps use the
     * storyBg container, while the back maps use the empty or filled image itself.
     */
    private var animationStartEmptyViews = mapOf<String, View>()
    private var animationBackEmptyViews = mapOf<String, View>()
    private var animationStartFilledViews = mapOf<String, View>()
    private var animationBackFilledViews = mapOf<String, View>()
    /**
     * Views faded together when opening or returning from the detail screen.
     */
    private var animationDetailViews = listOf<View>()

    /**
     * Three placeholder drawables. currentEmptyPicPos indexes into this array, so the array must
     * not be empty or the modulo divides by zero.
     */
    private var emptyPics: Array<Int> = arrayOf(
        R.drawable.ic_empty_story,
        R.drawable.ic_empty_story_2,
        R.drawable.ic_empty_story_3
    )

    // Rotates the empty-story picture by the day of the year
    private val currentEmptyPicPos by lazy {
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val pos = day - 1
        // Worked example: day 3 gives pos 2, which is below 3 and is used as is. Day 35 gives pos
        // 34, and 34 % 3 = 1. Being lazy, the index is computed once per fragment instance and
        // does not change after midnight.
        if (pos >= emptyPics.size) pos % emptyPics.size else pos
    }

    /**
     * EmptyShowAnimationFactory and BackShowAnimationFactory serve as lazy initializers, so the
     * animations are built on first use. Reading them in onDestroyView also builds them if they
     * were never used.
     */
    private val animationShow by lazy(EmptyShowAnimationFactory(this))
    private val animationShowBack by lazy(BackShowAnimationFactory(this))

    /**
     * Only the most recent detail fade animators are kept, so that onDestroyView can destroy them.
     */
    private var animatorDetailStart: ValueAnimator? = null
    private var animatorDetailBack: ValueAnimator? = null

    /**
     * Gate for actions that must wait for the opening animation. It is set by
     * checkOnStartAnimation(false) or at the end of startDetailBack, and cleared in onViewCreated.
     * The filter button and the resume re-check do nothing while it is false.
     */
    private var isStartAnimation: Boolean = false

    /**
     * The spring only scales storyBg. popToEmptyForce and popToFilled drive it from 0.8 to 1.0, so
     * the picture grows back from 80% with a bounce. The listener calls requireView(), so it is
     * only attached to the spring while the view exists.
     */
    private val spring = SpringSystem.create().createSpring()
    private val springListener = object : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            super.onSpringUpdate(spring)
            // Runs on every spring tick, so storyBg's scale follows spring.currentValue, for
            // example from 0.8 up to its rest value of 1.0.
            requireView().findViewById<FrameLayout>(R.id.storyBg)?.setScale(spring.currentValue.toFloat())
        }
    }

    /**
     * Runs before any view exists, so the shared view models are ready for the click handlers and
     * for showAddStory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedVM = ViewModelProvider(it).get(AddStorySharedViewModel::class.java)
            sharedMainScreenViewModel = ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }
    }

    /**
     * The adapter is created only once per fragment instance, and onDestroyView detaches it from
     * the RecyclerView. The calendar list data therefore outlives view recreation, for example
     * after returning from another screen.
     */
    internal var storiesCalendarAdapter: StoriesCalendarAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When returning from the detail screen, the enter transition is held back until the
        // BACK_SHOW_ANIM_DETAIL observer calls startPostponedEnterTransition. This gives the
        // shared picture, emotion and gradient views time to be laid out with their transition
        // names.
        if (vm.detailStoryClicked) {
            postponeEnterTransition()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset so that start-only actions wait until checkOnStartAnimation is called
        // without resume, or until the detail back animation ends.
        isStartAnimation = false
        spring.addListener(springListener)
        analytics.sendEvent("main_screen_shown")

        // Content starts transparent and untappable. The end lambda of an enter animation sets
        // alpha to 1, and the start check or scroll idle re-enables clicks.
        requireView().findViewById<ISContainer>(R.id.content).alpha = 0f
        toggleClicks(false)
        setUpFilterButton()
        // The view maps are filled before the observers are attached, because the animation
        // methods those observers call read the maps.
        initViewMaps()
        initObservers()
        initCalendarRv()
        initEmptyStoryView()

        // Tints the filled story picture with the overlay colour so the text drawn on it stays
        // legible.
        requireView().findViewById<ImageView>(R.id.filledStoryIv).setColorFilter(view.context.getColor(R.color.colorIvOverlay))

        // isIcon true marks the small create button; the empty picture below passes false.
        // showAddStory reports these as "small" and "big".
        requireView().findViewById<ISContainer>(R.id.createStoryButton).setOnClickListener { showAddStory(true) }
        // toggleFavorite's returned Boolean picks the like icon: true gives the filled heart.
        requireView().findViewById<ISContainer>(R.id.likeStoryButton).setOnClickListener { setUpLikeButton(vm.toggleFavorite()) }
        requireView().findViewById<ImageView>(R.id.filledStoryIv).setOnClickListener { showDetail() }
        // Without a daily motivation, tapping the placeholder opens add-story. With one, it opens
        // the motivation instead, matching the picture chosen by setUpEmptyStoryIv.
        requireView().findViewById<ImageView>(R.id.emptyStoryIv).setOnClickListener {
            if (vm.currentMotivation == null) {
                showAddStory(false)
            } else {
                showMotivation()
            }
        }
        // Taps are ignored until the start animation has run.
        requireView().findViewById<ISImageView>(R.id.filter).setOnClickListener { if (isStartAnimation) addFilterScreen() }
        requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).loadMore = { vm.loadMoreCalendar() }
        // Receives the adapter position of the centred day and stores its timestamp as
        // vm.currentDate, which showAddStory passes on. If the list is null or the item has no
        // time, the call does nothing.
        requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).updateCenterPos = {
            storiesCalendarAdapter?.currentList?.get(it)?.time?.let { timeStamp ->
                vm.currentDate = timeStamp
            }
        }
        // Only refreshes the date label; vm.currentDate is left unchanged here.
        requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).updateDate = {
            storiesCalendarAdapter?.currentList?.get(it)?.time?.let { timeStamp ->
                updateDate(timeStamp)
            }
        }
        // Clicks are enabled only in SCROLL_STATE_IDLE, so taps during a drag or fling cannot open
        // a story for a day that is still moving.
        requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).updateState = {
            toggleClicks(it == RecyclerView.SCROLL_STATE_IDLE)
        }

        vm.start()

        // Shows the date that vm already holds before the calendar reports a centre position.
        updateDate(vm.currentDate)
    }

    override fun onResume() {
        // resume = true leaves isStartAnimation untouched, so popups are re-checked on resume only
        // after the opening animation has already run once.
        super.onResume()
        // Posted: a popup's NavHostFragment must not join the activity's fragment manager while
        // that manager is still resuming its fragments.
        requireView().post { if (isResumed) checkOnStartAnimation(true) }
    }

    /**
     * Cancelling the view property animators first keeps their withEndAction runnables from
     * running, since those call requireView after the view is gone. Stopping the spring and
     * removing the listener prevents setScale calls on a destroyed view. Clearing the adapter lets
     * the retained adapter drop this RecyclerView.
     */
    override fun onDestroyView() {
        vm.started = false
        requireView().findViewById<LinearLayout>(R.id.calendarContainer).animate().cancel()
        requireView().findViewById<FrameLayout>(R.id.createStory).animate().cancel()
        requireView().findViewById<FrameLayout>(R.id.storyBg).animate().cancel()
        animationShow.destroy()
        animationShowBack.destroy()
        animatorDetailBack?.destroy()
        animatorDetailStart?.destroy()
        spring.setAtRest().removeListener(springListener)
        requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).adapter = null

        super.onDestroyView()
    }

    /**
     * Navigates to the filtered screen with the chosen filter model.
     */
    override fun loadFilterResults(filterModel: FilterModel) {
        findNavController().navigate(StoriesScreenFragmentDirections.actionStoriesScreenFragmentToFiltredScreenFragment(filterModel))
    }

    /**
     * After registration the day's story is reloaded. Feedback type 1 is offered if it has not
     * been shown yet. Otherwise the bottom bar comes back; on the feedback path it is not shown
     * here.
     */
    fun registerComplete() {
        vm.updateStoryByDate()
        if (!prefsManager.isFeedbackShown(1)) {
            addFeedbackScreen(1)
        } else {
            sharedMainScreenViewModel.toggleBottomBar(true)
        }
    }

    /**
     * Reloads the day's story and shows the bottom bar again without any popup checks.
     */
    fun updateStoryByDate() {
        vm.updateStoryByDate()
        sharedMainScreenViewModel.toggleBottomBar(true)
    }

    /**
     * Decision tree, run only while the activity is STARTED or RESUMED and isStartAnimation is
     * true. No first story and popup not shown yet opens start-journey; no first story with popup
     * shown adds nothing. Story added but not logged in opens register. Logged in with feedback 2
     * due opens feedback; otherwise the bottom bar is shown. The sun/moon animation and clicks
     * start in every branch.
     */
    internal fun checkOnStartAnimation(resume: Boolean = false) {
        if (!resume) {
            isStartAnimation = true
        }
        if (activity?.lifecycle?.currentState == Lifecycle.State.RESUMED || activity?.lifecycle?.currentState == Lifecycle.State.STARTED) {
            if (isStartAnimation) {
                if (!prefsManager.isFirstStoryAdded()) {
                    if (!prefsManager.isFirstPopuShown()) {
                        addStartJourneyFragment()
                    }
                } else {
                    if (!vm.isLoggedIn()) {
                        addRegisterFragment()
                    } else {
                        if (prefsManager.isMustShowFeedback(2)) {
                            addFeedbackScreen(2)
                        } else {
                            sharedMainScreenViewModel.toggleBottomBar(true)
                        }
                    }
                }
                requireView().findViewById<SunMoonView>(R.id.sunMoon).startAnimate()
                toggleClicks(true)
            }
        }
    }

    /**
     * The tag lookup prevents a second copy. The popup flag is written before the commit, so it
     * counts as shown even if the user leaves at once. commitNowAllowingStateLoss runs
     * synchronously and does not throw after the state has been saved.
     */
    private fun addStartJourneyFragment() {
        if (childFragmentManager.findFragmentByTag(StartJourneyScreenFragment::class.java.simpleName) == null) {
            prefsManager.setFirstPopuShown()
            childFragmentManager
                .beginTransaction()
                .add(requireView().findViewById<FrameLayout>(R.id.container).id, StartJourneyScreenFragment(), StartJourneyScreenFragment::class.java.simpleName)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * No preference is written here. While vm.isLoggedIn() is false and no fragment with this tag
     * exists, every start check adds the register screen again.
     */
    private fun addRegisterFragment() {
        if (childFragmentManager.findFragmentByTag(RegisterScreenFragment::class.java.simpleName) == null) {
            childFragmentManager
                .beginTransaction()
                .add(requireView().findViewById<FrameLayout>(R.id.container).id, RegisterScreenFragment(), RegisterScreenFragment::class.java.simpleName)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Overlays the filter screen in the same container as the other popups; it is reachable only
     * after the start animation.
     */
    private fun addFilterScreen() {
        analytics.sendEvent("main_filter_pressed")
        childFragmentManager
            .beginTransaction()
            .add(requireView().findViewById<FrameLayout>(R.id.container).id, FilterScreenFragment())
            .commitNowAllowingStateLoss()
    }

    /**
     * Guarded twice: the tag check stops duplicates while one is on screen, and the per-type
     * preference stops re-showing. Type 1 comes from registerComplete and type 2 from
     * checkOnStartAnimation.
     */
    private fun addFeedbackScreen(type: Int) {
        if (childFragmentManager.findFragmentByTag(FeedbackMainScreenFragment::class.java.simpleName) == null) {
            if (!prefsManager.isFeedbackShown(type)) {
                childFragmentManager
                    .beginTransaction()
                    .add(
                        requireView().findViewById<FrameLayout>(R.id.container).id,
                        FeedbackMainScreenFragment.newInstance(type), FeedbackMainScreenFragment::class.java.simpleName
                    )
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Before the first story, the screen gets the first-story subtitle, a looping Lottie hint and
     * a hidden calendar. After it, the subtitle changes and the hint is hidden; the calendar's
     * visibility is not touched in that branch.
     */
    private fun initEmptyStoryView() {
        if (prefsManager.isFirstStoryAdded()) {
            requireView().findViewById<ISTextView>(R.id.subtitleEmpty).text = getString(R.string.stories_add_story)
            requireView().findViewById<LottieAnimationView>(R.id.addStoryLottie).visibility = View.GONE
        } else {
            requireView().findViewById<ISTextView>(R.id.subtitleEmpty).text = getString(R.string.stories_add_first_story)
            requireView().findViewById<LottieAnimationView>(R.id.addStoryLottie).apply {
                repeatCount = Animation.INFINITE
                requireView().findViewById<LottieAnimationView>(R.id.addStoryLottie).playAnimation()
            }
            requireView().findViewById<LinearLayout>(R.id.calendarContainer).visibility = View.GONE
        }
    }

    private fun initObservers() {
        // Only Success states update the title. Other states leave the previous text.
        vm.userName.observe(viewLifecycleOwner, Observer { state ->
            if (state is State.Success) {
                val data: StoryUserNameModel = state.data
                // Hands addSpan the theme's BLACK colour span together with data.name, so the name
                // is coloured within the greeting text.
                requireView().findViewById<ISTextView>(R.id.title).text = data.text.toSpannable().addSpan(
                    arrayOf<CharacterStyle>(ForegroundColorSpan(ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal])),
                    data.name
                )
            }
        })
        // Each non-null type is handled once and then reset through vm.resetAnimationType. Types
        // not listed fall into the empty else branch and are only reset.
        vm.showAnimation.observe(viewLifecycleOwner, Observer { anim ->
            anim?.run {
                when (this) {
                    AnimationType.START_SHOW_ANIM_EMPTY -> startAnimationEmpty()
                    AnimationType.START_SHOW_ANIM_FILLED -> startAnimationFilled()
                    AnimationType.PREPARE_BACK_ANIM -> prepareBackAnim()
                    AnimationType.PREPARE_BACK_ANIM_DETAIL -> prepareBackDetailAnim()
                    AnimationType.BACK_SHOW_ANIM_EMPTY -> startBackAnimationEmpty()
                    AnimationType.BACK_SHOW_ANIM_FILLED -> startBackAnimationFilled()
                    // Releases the transition postponed in onCreateView before the detail views
                    // fade back in.
                    AnimationType.BACK_SHOW_ANIM_DETAIL -> {
                        startPostponedEnterTransition()
                        startDetailBack()
                    }
                    AnimationType.POP_TO_EMPTY -> popToEmpty()
                    AnimationType.POP_TO_FILLED -> popToFilled()
                    else -> {
                    }
                }
            }
            anim?.run { vm.resetAnimationType() }
        })
        // Story and calendar-day updates are handled by separate observer classes that receive
        // this fragment.
        vm.currentStory.observe(viewLifecycleOwner, StoryObserver(this))
        vm.calendarDay.observe(viewLifecycleOwner, CalendarDaysObserver(this))
        vm.storyCount.observe(viewLifecycleOwner, Observer { state ->
            if (state is State.Success) {
                // Fills the story-count subtitle from the formatted string with the Success data
                // as its argument.
                requireView().findViewById<ISTextView>(R.id.subtitleEmpty2).text = getString(R.string.stories_story_count, state.data)
            }
        })
    }

    private fun initViewMaps() {
        animationStartEmptyViews = mapOf(
            BIG_CIRCLE to requireView().findViewById<SunMoonView>(R.id.sunMoon),
            TITLE_1 to requireView().findViewById<LinearLayout>(R.id.titleContainer),
            UNION to requireView().findViewById<ISImageView>(R.id.unionBg),
            BIG_CIRCLE_BG to requireView().findViewById<FrameLayout>(R.id.storyBg),
            CREATE_BTN to requireView().findViewById<FrameLayout>(R.id.createStory),
            TITLE_2 to requireView().findViewById<ISTextView>(R.id.subtitleEmpty),
            MOTIVATION_TITLE to requireView().findViewById<ISTextView>(R.id.motivationTitle),
            TITLE_3 to requireView().findViewById<ISTextView>(R.id.subtitleEmpty2),
            FILTER to requireView().findViewById<ISImageView>(R.id.filter)
        )
        animationBackEmptyViews = mapOf(
            BIG_CIRCLE to requireView().findViewById<SunMoonView>(R.id.sunMoon),
            TITLE_1 to requireView().findViewById<LinearLayout>(R.id.titleContainer),
            UNION to requireView().findViewById<ISImageView>(R.id.unionBg),
            BIG_CIRCLE_BG to requireView().findViewById<ImageView>(R.id.emptyStoryIv),
            CREATE_BTN to requireView().findViewById<FrameLayout>(R.id.createStory),
            TITLE_2 to requireView().findViewById<ISTextView>(R.id.subtitleEmpty),
            MOTIVATION_TITLE to requireView().findViewById<ISTextView>(R.id.motivationTitle),
            TITLE_3 to requireView().findViewById<ISTextView>(R.id.subtitleEmpty2),
            FILTER to requireView().findViewById<ISImageView>(R.id.filter)
        )
        animationStartFilledViews = mapOf(
            BIG_CIRCLE to requireView().findViewById<SunMoonView>(R.id.sunMoon),
            TITLE_1 to requireView().findViewById<LinearLayout>(R.id.titleContainer),
            UNION to requireView().findViewById<ISImageView>(R.id.unionBg),
            BIG_CIRCLE_BG to requireView().findViewById<FrameLayout>(R.id.storyBg),
            EMOTION_ICON to requireView().findViewById<ImageView>(R.id.emotionIv),
            CREATE_BTN to requireView().findViewById<FrameLayout>(R.id.likeStory),
            TITLE_2 to requireView().findViewById<ISTextView>(R.id.filledTitle),
            FILTER to requireView().findViewById<ISImageView>(R.id.filter)
        )
        animationBackFilledViews = mapOf(
            BIG_CIRCLE to requireView().findViewById<SunMoonView>(R.id.sunMoon),
            TITLE_1 to requireView().findViewById<LinearLayout>(R.id.titleContainer),
            UNION to requireView().findViewById<ISImageView>(R.id.unionBg),
            BIG_CIRCLE_BG to requireView().findViewById<ImageView>(R.id.filledStoryIv),
            EMOTION_ICON to requireView().findViewById<ImageView>(R.id.emotionIv),
            CREATE_BTN to requireView().findViewById<FrameLayout>(R.id.likeStory),
            TITLE_2 to requireView().findViewById<ISTextView>(R.id.filledTitle),
            FILTER to requireView().findViewById<ISImageView>(R.id.filter)
        )
        // These views are faded together around the detail screen. The picture, emotion icon and
        // gradient are absent from the list because they move as shared elements instead.
        animationDetailViews = listOf(
            requireView().findViewById<SunMoonView>(R.id.sunMoon),
            requireView().findViewById<LinearLayout>(R.id.titleContainer),
            requireView().findViewById<ISImageView>(R.id.unionBg),
            requireView().findViewById<FrameLayout>(R.id.likeStory),
            requireView().findViewById<ISTextView>(R.id.filledTitle),
            requireView().findViewById<LinearLayout>(R.id.calendarContainer),
            requireView().findViewById<ISImageView>(R.id.filter)
        )
    }

    /**
     * With no motivation, the picture is the day-rotated placeholder; otherwise it is the
     * motivation drawable.
     */
    internal fun setUpEmptyStoryIv() {
        requireView().findViewById<ImageView>(R.id.emptyStoryIv).setImageResource(if (vm.currentMotivation == null) emptyPics[currentEmptyPicPos] else R.drawable.ic_daily_motivation)
    }

    internal fun setUpLikeButton(isLike: Boolean) {
        requireView().findViewById<ISImageView>(R.id.ivLike).setImageResource(if (isLike) R.drawable.ic_like_filled else R.drawable.ic_like)
    }

    /**
     * For story id 42 this gives "filledIv42", "emotionIv42" and "gradientBg42". startDetailStart
     * passes these names to FragmentNavigatorExtras as the shared-element names.
     */
    internal fun setUpTransitionNames(id: Long) {
        requireView().findViewById<ImageView>(R.id.filledStoryIv).transitionName = "${PIC}${id}"
        requireView().findViewById<ImageView>(R.id.emotionIv).transitionName = "${EMOTION}${id}"
        requireView().findViewById<ISRoundGradientView>(R.id.gradientBg).transitionName = "${GRADIENT_BG}${id}"
    }

    /**
     * Views are made visible before the animation starts, so the enter animation plays on them.
     * The end lambda then reveals the content container that onViewCreated left at alpha 0.
     */
    private fun startAnimationEmpty() {
        if (vm.currentMotivation == null) {
            requireView().findViewById<LinearLayout>(R.id.emptyTitles).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ISTextView>(R.id.motivationTitle).visibility = View.VISIBLE
        }
        requireView().findViewById<FrameLayout>(R.id.createStory).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.emptyStoryIv).visibility = View.VISIBLE
        animationShow.setViews(animationStartEmptyViews)
        animationShow.animate { requireView().findViewById<ISContainer>(R.id.content)?.isVisible = true; requireView().findViewById<ISContainer>(R.id.content)?.alpha = 1f }
    }

    /**
     * Here the empty-state views become visible only in the end lambda, after the back animation
     * has run over the back map's views.
     */
    private fun startBackAnimationEmpty() {
        animationShowBack.setViews(animationBackEmptyViews)
        animationShowBack.animate {
            if (vm.currentMotivation == null) {
                requireView().findViewById<LinearLayout>(R.id.emptyTitles).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ISTextView>(R.id.motivationTitle).visibility = View.VISIBLE
            }
            requireView().findViewById<FrameLayout>(R.id.createStory).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.emptyStoryIv).visibility = View.VISIBLE
        }
    }

    /**
     * Filled counterpart of startAnimationEmpty: the story views are shown first, then the content
     * is revealed when the animation ends.
     */
    private fun startAnimationFilled() {
        requireView().findViewById<ISTextView>(R.id.filledTitle).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.likeStory).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.filledStoryIv).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.emotionIv).visibility = View.VISIBLE
        animationShow.setViews(animationStartFilledViews)
        animationShow.animate { requireView().findViewById<ISContainer>(R.id.content)?.isVisible = true; requireView().findViewById<ISContainer>(R.id.content)?.alpha = 1f }
    }

    /**
     * Mirrors startBackAnimationEmpty for a filled day, showing the story views only when the back
     * animation ends.
     */
    private fun startBackAnimationFilled() {
        animationShowBack.setViews(animationBackFilledViews)
        animationShowBack.animate {
            requireView().findViewById<ISTextView>(R.id.filledTitle).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.likeStory).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.filledStoryIv).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.emotionIv).visibility = View.VISIBLE
        }
    }

    /**
     * Fades the detail views from 1 to 0 over 150 ms and only then navigates, so they are already
     * invisible when the shared-element transition starts.
     */
    private fun startDetailStart() {
        animatorDetailStart = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 150
            interpolator = LinearInterpolator()
            addUpdateListener {
                // animatedValue is an Object, so it is cast to Float for alpha.
                it.animatedValue.let { alpha ->
                    animationDetailViews.forEach { v ->
                        v.alpha = (alpha as Float)
                    }
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // If no story is current by the end of the fade, nothing navigates and the
                    // views stay faded.
                    vm.currentStoryModel?.let { story ->
                        try {
                            // Navigating only from this destination avoids a second navigate from
                            // a repeated end callback. Any failure, including a missing
                            // NavController, is reported to Crashlytics instead of crashing.
                            if (findNavController().currentDestination?.id == R.id.storiesScreenFragment) {
                                findNavController().navigate(
                                    StoriesScreenFragmentDirections.actionStoriesScreenFragmentToDetailStoryScreenFragment(story.id),
                                    FragmentNavigatorExtras(
                                        requireView().findViewById<ImageView>(R.id.filledStoryIv) to requireView().findViewById<ImageView>(R.id.filledStoryIv).transitionName,
                                        requireView().findViewById<ISRoundGradientView>(R.id.gradientBg) to requireView().findViewById<ISRoundGradientView>(R.id.gradientBg).transitionName,
                                        requireView().findViewById<ImageView>(R.id.emotionIv) to requireView().findViewById<ImageView>(R.id.emotionIv).transitionName
                                    )
                                )
                            }
                        } catch (e: Throwable) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            })
        }
        animatorDetailStart?.start()
    }

    /**
     * Waits 500 ms, then fades the detail views from 0 to 1 over 150 ms. It is started with
     * startPostponedEnterTransition, so it runs after the shared elements have settled.
     */
    private fun startDetailBack() {
        animatorDetailBack = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150
            startDelay = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                it.animatedValue.let { alpha ->
                    animationDetailViews.forEach { v ->
                        v.alpha = (alpha as Float)
                    }
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    // Repositions the calendar pointer before the views become visible again.
                    requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).updatePointer()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // If no story is current any more, the screen switches to the empty state.
                    // Clicks, the bottom bar, the sun/moon animation and the start flag are then
                    // restored whether or not a story remains.
                    if (vm.currentStoryModel == null) {
                        popToEmptyForce()
                    }
                    toggleClicks(true)
                    sharedMainScreenViewModel.toggleBottomBar(true)
                    requireView().findViewById<SunMoonView>(R.id.sunMoon).startAnimate()
                    isStartAnimation = true
                }
            })
        }
        animatorDetailBack?.start()
    }

    /**
     * Puts the content container at full opacity but leaves the sun/moon, title, background and
     * filter transparent, ready for a back animation.
     */
    private fun prepareBackAnim() {
        requireView().findViewById<ISContainer>(R.id.content).alpha = 1f
        requireView().findViewById<ISContainer>(R.id.content).visibility = View.VISIBLE
        listOf(
            requireView().findViewById<SunMoonView>(R.id.sunMoon),
            requireView().findViewById<LinearLayout>(R.id.titleContainer),
            requireView().findViewById<ISImageView>(R.id.unionBg),
            requireView().findViewById<ISImageView>(R.id.filter)
        ).forEach {
            it.alpha = 0f
        }
    }

    /**
     * Shows the filled-story views and makes every detail view transparent so that startDetailBack
     * can fade them in.
     */
    private fun prepareBackDetailAnim() {
        requireView().findViewById<ISContainer>(R.id.content).alpha = 1f
        requireView().findViewById<ISContainer>(R.id.content).visibility = View.VISIBLE
        requireView().findViewById<ISTextView>(R.id.filledTitle).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.likeStory).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.filledStoryIv).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.emotionIv).visibility = View.VISIBLE
        animationDetailViews.forEach { it.alpha = 0f }
    }

    /**
     * When the day was not already EMPTY, the full animated swap runs. When it was, only the title
     * switches between the empty titles and the motivation title.
     */
    private fun popToEmpty() {
        if (vm.currentStoryType != StoryType.EMPTY) {
            popToEmptyForce()
        } else {
            if (vm.currentMotivation == null) {
                requireView().findViewById<ISTextView>(R.id.motivationTitle).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.emptyTitles).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ISTextView>(R.id.motivationTitle).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.emptyTitles).visibility = View.GONE
            }
        }
    }

    /**
     * createStory fades in at the default duration and likeStory is removed when that ends.
     * Meanwhile storyBg fades out in 100 ms, swaps its filled contents for the empty ones while
     * invisible, restarts the spring at 0.8 and fades back in over 100 ms, giving a cross-fade of
     * about 200 ms.
     */
    private fun popToEmptyForce() {
        requireView().findViewById<FrameLayout>(R.id.createStory).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.createStory).animate().alpha(1f).withEndAction {
            requireView().findViewById<FrameLayout>(R.id.likeStory).visibility = View.GONE
        }.start()
        requireView().findViewById<FrameLayout>(R.id.storyBg).animate().alpha(0f).setDuration(100).withEndAction {
            requireView().findViewById<ISTextView>(R.id.filledTitle).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.filledStoryIv).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.emotionIv).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.emptyStoryIv).visibility = View.VISIBLE
            if (vm.currentMotivation == null) {
                requireView().findViewById<LinearLayout>(R.id.emptyTitles).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ISTextView>(R.id.motivationTitle).visibility = View.VISIBLE
            }
            spring.setCurrentValue(0.8)
            spring.setEndValue(1.0)
            requireView().findViewById<FrameLayout>(R.id.storyBg).animate().alpha(1f).setDuration(100).start()
        }.start()
    }

    /**
     * Mirror of popToEmptyForce: the like button appears at once, create fades out and is removed,
     * and storyBg swaps to the filled views while invisible before the spring and fade-in.
     */
    private fun popToFilled() {
        requireView().findViewById<FrameLayout>(R.id.likeStory).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.createStory).animate().alpha(0f).withEndAction {
            requireView().findViewById<FrameLayout>(R.id.createStory).visibility = View.GONE
        }.start()
        requireView().findViewById<FrameLayout>(R.id.storyBg).animate().alpha(0f).setDuration(100).withEndAction {
            requireView().findViewById<LinearLayout>(R.id.emptyTitles).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.emptyStoryIv).visibility = View.GONE
            requireView().findViewById<ISTextView>(R.id.motivationTitle).visibility = View.GONE
            requireView().findViewById<ISTextView>(R.id.filledTitle).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.filledStoryIv).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.emotionIv).visibility = View.VISIBLE

            spring.setCurrentValue(0.8)
            spring.setEndValue(1.0)
            requireView().findViewById<FrameLayout>(R.id.storyBg).animate().alpha(1f).setDuration(100).start()
        }.start()
    }

    /**
     * LinearSnapHelper makes a fling settle with one day centred, which is what updateCenterPos
     * reports. reverseLayout = true lays the first item at the end of the horizontal axis instead
     * of the start.
     */
    private fun initCalendarRv() {
        LinearSnapHelper().attachToRecyclerView(requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar))
        requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)

        // The adapter's item-click lambda scrolls the tapped day to the centre. It reads
        // rvCalendar through requireView each time, so it always uses the current view.
        if (storiesCalendarAdapter == null) {
            storiesCalendarAdapter = StoriesCalendarAdapter(
                { requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).smoothScrollTopPos(it) }
            )
        }
        requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).pointerView = requireView().findViewById<PointerView>(R.id.pointerCalendar)
        requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar).adapter = storiesCalendarAdapter
    }

    /**
     * Shows the timestamp through the shared short-date formatter.
     */
    private fun updateDate(timeStamp: Long) {
        requireView().findViewById<ISTextView>(R.id.dateTv).text = timeStamp.formatShort()
    }

    /**
     * Acts only while this screen is the current destination, so quick double taps cannot navigate
     * twice. Failures are reported to Crashlytics.
     */
    private fun showAddStory(isIcon: Boolean) {
        try {
            if (findNavController().currentDestination?.id == R.id.storiesScreenFragment) {
                sharedMainScreenViewModel.toggleBottomBar(false)
                vm.addStoryClicked = true
                // Filled by getLocationOnScreen with the top-left corner of storyBg in screen
                // pixels: x at index 0, y at index 1.
                val array = IntArray(2)
                requireView().findViewById<FrameLayout>(R.id.storyBg).getLocationOnScreen(array)
                // The date of the calendar centre is also passed in the navigation args.
                sharedVM.getStorySave().date = vm.currentDate
                // Decided before analytics, which records first-story and later taps under
                // different event names.
                sharedVM.isFirstStory = !prefsManager.isFirstStoryAdded()
                if (sharedVM.isFirstStory) {
                    analytics.sendEvent("first_story_button_pressed", mapOf("type" to if (isIcon) "small" else "big"))
                } else {
                    analytics.sendEvent("main_add_story_pressed", mapOf("type" to if (isIcon) "small" else "big"))
                }

                // Example: storyBg at (100, 400) with a size of 300×300 gives RevealArgs(150, 250,
                // 550). The first value is half the width; the other two are the centre of storyBg
                // on screen.
                findNavController().navigate(
                    StoriesScreenFragmentDirections.actionStoriesScreenFragmentToAddStoryFragment(
                        RevealArgs(
                            (requireView().findViewById<FrameLayout>(R.id.storyBg).width / 2f),
                            array[0].toFloat() + (requireView().findViewById<FrameLayout>(R.id.storyBg).width / 2f),
                            array[1].toFloat() + (requireView().findViewById<FrameLayout>(R.id.storyBg).height / 2f)
                        ),
                        vm.currentDate
                    )
                )
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The detailStoryClicked flag is read by onCreateView when this view is recreated after the
     * detail screen. The fade and navigation run only when a story is current.
     */
    private fun showDetail() {
        vm.detailStoryClicked = true
        vm.currentStoryModel?.let { story ->
            analytics.sendEvent("main_story_pressed", mapOf("id" to story.id.toString()))
            sharedMainScreenViewModel.toggleBottomBar(false)
            startDetailStart()
        }
    }

    /**
     * Passes the current motivation to the shared main-screen view model.
     */
    private fun showMotivation() {
        analytics.sendEvent("main_morning_motivation_pressed")
        sharedMainScreenViewModel.showMotivation(vm.currentMotivation)
    }

    /**
     * The filter is visible only once a first story exists.
     */
    private fun setUpFilterButton() {
        requireView().findViewById<ISImageView>(R.id.filter).isVisible = prefsManager.isFirstStoryAdded()
    }

    /**
     * The picture uses the standard isClickable, while the two ISContainer buttons use their own
     * canClick flag; all three follow the same enable value.
     */
    private fun toggleClicks(enable: Boolean) {
        requireView().findViewById<ImageView>(R.id.filledStoryIv).isClickable = enable
        requireView().findViewById<ISContainer>(R.id.likeStoryButton).canClick = enable
        requireView().findViewById<ISContainer>(R.id.createStoryButton).canClick = enable
    }

    /**
     * String keys for the view maps, plus prefixes that setUpTransitionNames joins with a story
     * id.
     */
    companion object {
        private const val BIG_CIRCLE = "sun"
        private const val BIG_CIRCLE_BG = "picoval"
        private const val CREATE_BTN = "iccreatestor"
        private const val TITLE_1 = "Title1"
        private const val TITLE_2 = "Title2"
        private const val MOTIVATION_TITLE = "TitleMotivation"
        private const val TITLE_3 = "Subtitle"
        private const val FILTER = "filter"
        private const val EMOTION_ICON = "emotion"
        private const val UNION = "BGView"
        private const val PIC = "filledIv"
        private const val EMOTION = "emotionIv"
        private const val GRADIENT_BG = "gradientBg"
    }
}
