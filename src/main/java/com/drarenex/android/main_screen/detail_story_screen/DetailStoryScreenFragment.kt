/*
 * Shows one story's details, holding back the shared-element enter transition until the cover
 * image has loaded, failed, or is known to be absent, and then revealing the views with a chain
 * animation. The story, its deletion and media uploads each arrive through a view-model LiveData
 * stream observed in onViewCreated, and errors are shown through an activity-scoped in-app
 * notification model. Back, delete and edit all fade the screen out with one shared ValueAnimator,
 * whose listeners are replaced before each start so only the latest end action runs. Two springs
 * scale in the edit and delete buttons of the "more" menu, and a back press is honoured only once
 * the enter transition has finished.
 */
package com.drarenex.android.main_screen.detail_story_screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.bumptech.glide.request.RequestOptions
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.choose_photo_screen.ChoosePhotoListener
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenFragment
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.dialog_screen.DialogScreenData
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.dialog_screen.DialogScreenListener
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.detail_story_screen.adapter.AddtionalQuestionsAdapter
import com.drarenex.android.main_screen.detail_story_screen.model.DetailStoryModel
import com.drarenex.android.main_screen.detail_story_screen.transition.DetailStoryScreenTransition
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.destroy
import com.drarenex.android.util.disable
import com.drarenex.android.util.glide
import com.drarenex.android.util.ImagePrefetcher
import com.drarenex.android.util.setScale
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.domain.media.Media
import kotlinx.android.synthetic.main.detail_story_fragment.*
import java.io.File
import javax.inject.Inject

/**
 * The photo picker and delete dialog that this fragment adds as children report back through
 * choosedFile and actionRight.
 */
class DetailStoryScreenFragment : BaseFragment(),
    ChoosePhotoListener,
    DialogScreenListener {

    /**
     * Kept across view recreation, because initAdapterAdditionalQuestions creates it only when it
     * is null; onDestroyView detaches it from the RecyclerView but keeps the instance.
     */
    private var adapter: AddtionalQuestionsAdapter? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var imagePrefetcher: ImagePrefetcher

    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance that other fragments
     * of that activity get.
     */
    private lateinit var ianVM: InAppNotificationVM
    /**
     * Created lazily through the injected factory, so factory must be injected before vm is first
     * read in onViewCreated.
     */
    private val vm by viewModels<DetailScreenViewModel> { factory }

    /**
     * Fades from 1 to 0 and is shared by back, delete and edit; each of them removes all listeners
     * before adding its own end action.
     */
    private var animatorHide: ValueAnimator? = null
    /**
     * Set only by SharedElementEnterTransitionListener; until it is true, the enabled callback
     * swallows back presses without doing anything.
     */
    private var sharedElementEnd = false
    /**
     * Enabled from construction, so it takes every back press while registered; it is disabled in
     * onDestroyView.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (sharedElementEnd) {
                animatorHide?.apply {
                    // Drops any end action set earlier, such as the edit navigation, so the fade
                    // ends only in navigateUp.
                    removeAllListeners()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            findNavController().navigateUp()
                        }
                    })
                    start()
                }
            }
        }
    }

    /**
     * Lazy, so context is read on first use in showViews, after the view exists.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
            context,
            "detail_screen_enter_anim.json",
            oneShot = false
        )
    }

    override val layoutId: Int = R.layout.detail_story_fragment

    init {
        // Set in init so both transitions are in place before the fragment is added; the same
        // transition class is used for enter and return.
        sharedElementEnterTransition = DetailStoryScreenTransition()
        sharedElementReturnTransition = DetailStoryScreenTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            ianVM = ViewModelProvider(this).get(InAppNotificationVM::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Delays the shared-element enter transition until startAnimation() runs, which is after
        // the cover load finishes or fails, or right away when there is no cover or no story.
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The springs, the hide animator and the adapter are created before any observer or click
        // listener that uses them is registered.
        addBackPressedCallback(callback)

        // Tints the cover image with the overlay colour.
        storyIv.setColorFilter(view.context.getColor(R.color.colorIvOverlay))

        initSpring()
        initAnimatorHide()
        initRvAdditionalQuestions()

        (sharedElementEnterTransition as Transition).addListener(SharedElementEnterTransitionListener())

        // Progress states are ignored, so the enter transition stays postponed until a Success or
        // Error arrives.
        vm.story.observe(viewLifecycleOwner, Observer {
            if (it is State.Success) {
                // Success with null data binds nothing and only starts the enter transition.
                it.data?.let { story -> bindStoryToView(story) } ?: startAnimation()
            } else if (it is State.Error) {
                ianVM.show(IANData(it.error.message, IANType.ERROR))
                // An error still starts the animation; otherwise the postponed enter transition
                // would never run.
                startAnimation()
            }
        })

        // A successful delete fades the screen and then navigates up, while an error leaves the
        // screen as it is.
        vm.deleteStory.observe(viewLifecycleOwner, Observer {
            if (it is State.Success) {
                analytics.sendEvent("story_story_deleted")
                animatorHide?.run {
                    removeAllListeners()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            findNavController().navigateUp()
                        }
                    })
                    start()
                }
            } else if (it is State.Error) {
                ianVM.show(IANData(it.error.message, IANType.ERROR))
            }
        })

        // Progress dims ivMedia and hides the add-media texts; Success and Error both restore
        // them.
        vm.storyMedia.observe(viewLifecycleOwner, Observer {
            if (it is State.Success) {
                analytics.sendEvent(
                    "edit_story_picture_uploaded",
                    mapOf(
                        "source" to "photo"
                    )
                )
                imagePrefetcher.prefetch(it.data.imageUrl)
                toggleLoadingModel(false)
            } else if (it is State.Error) {
                ianVM.show(IANData(it.error.message, IANType.ERROR))
                toggleLoadingModel(false)
            } else if (it is State.Progress) toggleLoadingModel(true)
        })

        // Bundle.getLong returns 0 when "id" is absent. Transition names are set before loading so
        // that they match the shared elements for the same id.
        arguments?.let {
            val storyId = it.getLong("id")
            setUpTransitionNames(storyId)
            vm.getStory(storyId)
        }

        more.setOnClickListener {
            // hideMoreOptions can do nothing while the delete spring is still moving, and in that
            // case moreOptionsShown stays true.
            if (moreOptionsShown) hideMoreOptions() else showMoreOptions()
        }

        close.setOnClickListener {
            // Goes through the activity's back dispatch, so close gets the same fade as the back
            // key, and is likewise ignored before the enter transition ends.
            activity?.onBackPressed()
        }

        edit.setOnClickListener {
            analytics.sendEvent(
                "story_settings_pressed",
                mapOf("action" to "edit")
            )
            // Collapses the menu first; showEdit then fades the screen and navigates.
            hideMoreOptions()
            showEdit()
        }

        delete.setOnClickListener {
            analytics.sendEvent(
                "story_settings_pressed",
                mapOf("action" to "delete")
            )
            showDeleteStoryDialog()
        }

        addMedia.setOnClickListener { showPhotoPicker() }

        deleteMedia.setOnClickListener {
            // Clears the shown media locally before vm.removeMedia, without waiting for a result.
            ivMedia.setImageResource(0)
            ivMedia.visibility = View.GONE
            deleteMedia.visibility = View.GONE
            vm.removeMedia()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops view animations and spring listeners that would otherwise keep touching views
        // after this view is destroyed.
        delete.animate().cancel()
        edit.animate().cancel()
        animatorHide?.destroy()
        springDelete?.removeAllListeners()
        springDelete?.destroy()
        springEdit?.removeAllListeners()
        springEdit?.destroy()
        callback.disable()
        animationShow.destroy()
        additionalQuestions.adapter = null
    }

    override fun choosedFile(file: File) {
        // Shows the picked file at once and then uploads it; the storyMedia observer drives the
        // loading state.
        ivMedia.visibility = View.VISIBLE
        deleteMedia.visibility = View.VISIBLE
        ivMedia.glide(file)
        vm.createMedia(file)
    }

    override fun actionRight(tag: String) {
        // Only the "delete_dialog" tag used in showDeleteStoryDialog is handled, and any other tag
        // is ignored.
        when (tag) {
            "delete_dialog" -> vm.deleteStory()
        }
    }

    private fun initRvAdditionalQuestions() {
        initAdapterAdditionalQuestions()
        additionalQuestions.apply {
            // Stops the list from handling nested scrolling itself.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@DetailStoryScreenFragment.context)
            adapter = this@DetailStoryScreenFragment.adapter
        }
    }

    private fun initAdapterAdditionalQuestions() {
        if (adapter == null)
            adapter = AddtionalQuestionsAdapter()
    }

    private fun bindStoryToView(story: DetailStoryModel) {
        dateTv.text = story.date
        title.text = story.name
        // containerText is only ever made visible, never hidden, so an empty description leaves it
        // as the layout sets it.
        if (story.description.isNotEmpty()) {
            containerText.visibility = View.VISIBLE
            descriptionTv.text = story.description
        }
        // The question block appears only when a question exists and its answer is non-empty.
        story.question?.let { question ->
            if (story.questionAnswer.isNotEmpty()) {
                containerQuestion.visibility = View.VISIBLE
                titleQuestion.text = question.text
                questionAnswerTv.text = story.questionAnswer
            }
        }
        adapter?.submitList(story.additionalQuestions)

        emotionIv.setImageResource(story.emotionResId)
        activityIv.setImageResource(story.activityResId)
        feelingIv.setImageResource(story.feelingResId)

        // bindCover goes last because it is the step that starts the enter transition.
        bindMedia(story.media)
        bindCover(story.cover)
    }

    private fun bindMedia(list: List<Media>) {
        // Only the first media item is shown; an empty list leaves ivMedia as it is.
        list.firstOrNull()?.let { media ->
            ivMedia.visibility = View.VISIBLE
            deleteMedia.visibility = View.VISIBLE
            ivMedia.glide(media.contentUrl)
        }
    }

    private fun bindCover(media: Media?) {
        // The cover is read only from the image cache with a circle crop; a cache miss ends in
        // error, which still starts the animation with no image, and a null cover starts it at
        // once.
        media?.let {
            storyIv.glide(
                media.contentUrl,
                loaded = { startAnimation() },
                error = { startAnimation() },
                requestOptions = RequestOptions()
                    .onlyRetrieveFromCache(true)
                    .circleCrop()
            )
        } ?: startAnimation()
    }

    private fun showViews() {
        // Keys are layer names in the animation asset, each mapped to the view it drives; the
        // views must be set before animate runs.
        animationShow.setViews(
            mapOf(
                "Title1" to dateTv,
                "Title2" to title,
                "Text2" to containerText,
                "Text3" to containerQuestion,
                "additionalQuestionList" to additionalQuestions,
                "photo" to containerMedia,
                "icon1" to storyActivity,
                "icon2" to storyFeeling,
                "iconclose" to close,
                "iconmore" to more
            )
        )
        animationShow.animate {
            // Safe call because the view may be gone by the time the chain finishes.
            containerLinear?.alpha = 1f
        }
    }

    //region ANIMATION
    private fun initAnimatorHide() {
        animatorHide = ValueAnimator.ofFloat(1f, 0f).apply {
            // On each frame the same value goes to all six views, for example 0.5 halfway through;
            // alpha is not restored afterwards.
            addUpdateListener { animator ->
                listOf(
                    containerLinear,
                    close,
                    more,
                    dateTv,
                    delete,
                    edit
                ).forEach { view -> view.alpha = animator.animatedValue as Float }
            }
        }
    }

    /**
     * Starts the postponed enter transition and the reveal together, so views animate in as the
     * shared elements move.
     */
    private fun startAnimation() {
        startPostponedEnterTransition()
        showViews()
    }

    /**
     * Created in initSpring on each onViewCreated and destroyed in onDestroyView.
     */
    private var springEdit: Spring? = null
    private var springDelete: Spring? = null

    private fun initSpring() {
        springEdit = SpringSystem.create().createSpring()
            .addListener(object : SimpleSpringListener() {
                override fun onSpringUpdate(spring: Spring) {
                    super.onSpringUpdate(spring)
                    // Scale follows the spring only while the spring does not report itself at
                    // rest; when hiding, the view property animator sets the scale instead.
                    if (!spring.wasAtRest()) {
                        edit.setScale(spring.currentValue.toFloat())
                    }
                }

                override fun onSpringAtRest(spring: Spring) {
                    super.onSpringAtRest(spring)
                    // Clicks are enabled only once the spring rests at fully shown (1.0);
                    // hideMoreOptions disables them again.
                    if (spring.currentValue == 1.0) {
                        edit.canClick = true
                    }
                }
            })
        springDelete = SpringSystem.create().createSpring()
            .addListener(object : SimpleSpringListener() {
                override fun onSpringUpdate(spring: Spring) {
                    super.onSpringUpdate(spring)
                    if (!spring.wasAtRest()) {
                        delete.setScale(spring.currentValue.toFloat())
                    }
                }

                override fun onSpringAtRest(spring: Spring) {
                    super.onSpringAtRest(spring)
                    if (spring.currentValue == 1.0) {
                        delete.canClick = true
                    }
                }
            })
    }

    private var moreOptionsShown = false

    private fun showMoreOptions() {
        moreIv.setImageResource(R.drawable.ic_arrow_down)
        delete.animate().cancel()
        edit.animate().cancel()

        springEdit?.setEndValue(1.0)
        // The delete button springs in 100 ms after edit, which staggers the reveal.
        delete.postDelayed({
            springDelete?.setEndValue(1.0)
        }, 100)

        moreOptionsShown = true
    }

    private fun hideMoreOptions() {
        // Hides only once the delete spring has settled, so pressing more during the reveal does
        // nothing.
        if (springDelete?.wasAtRest() == true) {
            moreIv.setImageResource(R.drawable.ic_more)
            // Resets both springs to 0 at rest so the next setEndValue(1.0) grows them from zero.
            springEdit?.setCurrentValue(0.0, true)
            springDelete?.setCurrentValue(0.0, true)
            // delete shrinks at once and edit follows 100 ms later, the reverse of the show order.
            delete.animate().scaleX(0f).scaleY(0f).start()
            edit
                .animate()
                .setStartDelay(100)
                .scaleY(0f)
                .scaleX(0f)
                .withEndAction {
                    // Clicks stay enabled until edit has finished shrinking.
                    delete.canClick = false
                    edit.canClick = false
                }
                .start()

            moreOptionsShown = false
        }
    }

    /**
     * Same fade as the back and delete paths, but with a caller-supplied end action.
     */
    private fun hide(action: () -> Unit) {
        animatorHide?.run {
            removeAllListeners()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    action.invoke()
                }
            })
            start()
        }
    }

    /**
     * Once the enter transition ends, back presses start the fade-out.
     */
    inner class SharedElementEnterTransitionListener : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            super.onTransitionEnd(transition)
            sharedElementEnd = true
        }
    }
    //endregion

    private fun showPhotoPicker() {
        // commitNowAllowingStateLoss adds the picker at once, even after state has been saved.
        childFragmentManager
            .beginTransaction()
            .add(
                container.id,
                ChoosePhotoScreenFragment.newInstance()
            )
            .commitNowAllowingStateLoss()
    }

    private fun showDeleteStoryDialog() {
        childFragmentManager
            .beginTransaction()
            .add(
                container.id,
                DialogScreenFragment.newInstance(
                    DialogScreenData(
                        "delete_dialog",
                        getString(R.string.detail_story_delete_dialog_title),
                        getString(R.string.detail_story_delete_dialog_subtitle),
                        getString(R.string.cancel),
                        getString(R.string.detail_story_delete_dialog_action)
                    )
                )
            )
            .commitNowAllowingStateLoss()
    }

    /**
     * true hides the add-media texts, halves ivMedia alpha and shows the loader; false reverses
     * all three.
     */
    private fun toggleLoadingModel(loading: Boolean) {
        addMediaTexts.visibility = if (!loading) View.VISIBLE else View.GONE
        ivMedia.alpha = if (loading) 0.5f else 1f
        loader.setLoading(loading)
    }

    private fun setUpTransitionNames(storyId: Long) {
        // Names embed the story id, for example id 42 gives "filledIv42", and showEdit passes the
        // same names as navigator extras.
        storyIv.transitionName = "filledIv$storyId"
        emotionIv.transitionName = "emotionIv$storyId"
        gradientBg.transitionName = "gradientBg$storyId"
    }

    private fun showEdit() {
        hide {
            // If there is no current story, the screen still fades out but no navigation happens.
            vm.getCurrentStory()?.let {
                findNavController().navigate(
                    DetailStoryScreenFragmentDirections.actionDetailStoryScreenFragmentToEditDetailStoryScreenFragment(
                        id = it.id
                    ),
                    FragmentNavigatorExtras(
                        storyIv to storyIv.transitionName,
                        gradientBg to gradientBg.transitionName,
                        emotionIv to emotionIv.transitionName
                    )
                )
            }
        }
    }
}
