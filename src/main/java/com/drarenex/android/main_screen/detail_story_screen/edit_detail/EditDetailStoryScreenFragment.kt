/*
 * Lets the user edit an existing story. It reads the story id from the arguments, asks the view
 * model to load the story, and binds its fields into text inputs, horizontal activity and feeling
 * pickers and a list of additional questions. Every edit is written straight into the view model's
 * pending storyUpdate object, and the save button hands that object to updateCurrentStory; the
 * result either navigates up or shows an in-app error. The postponed shared-element transition and
 * the entry animation start only after the story and its cover are bound or loading has failed.
 * Emotion picking, photo picking and the discard dialog are child fragments added into one
 * container, which report back through the shared emotion view model and the ChoosePhotoListener
 * and DialogScreenListener callbacks.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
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
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.adapter.ActivityEditAdapter
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.adapter.EditAddtionalQuestionsAdapter
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.adapter.FeelingEditAdapter
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.communication.UpdateStorySharedViewModel
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenFragment
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.model.EditDetailStoryModel
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.transition.EditDetailStoryScreenTransition
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.doTextChange
import com.drarenex.android.util.glide
import com.drarenex.android.util.ImagePrefetcher
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.ISRoundGradientView
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_imageview.ISImageView
import com.drarenex.android.widget.is_loader.ISLoaderView
import com.drarenex.android.widget.is_textview.ISEditText
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.domain.media.Media
import java.io.File
import javax.inject.Inject

/**
 * Implements ChoosePhotoListener to receive the picked cover file and DialogScreenListener to
 * receive the discard dialog's confirm action.
 */
class EditDetailStoryScreenFragment : BaseFragment(), ChoosePhotoListener, DialogScreenListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var imagePrefetcher: ImagePrefetcher

    /**
     * Built by the injected factory on first access, so injection must be done before that; the
     * first access here happens in onViewCreated.
     */
    internal val vm: EditDetailStoryScreenViewModel by viewModels { factory }

    /**
     * The adapters are nullable fields created once by the init*Adapter methods, so they outlive a
     * destroyed view; onDestroyView detaches them from their RecyclerViews.
     */
    private var activityAdapter: ActivityEditAdapter? = null

    private var feelingAdapter: FeelingEditAdapter? = null

    private var questionsAdapter: EditAddtionalQuestionsAdapter? = null

    private lateinit var ianVM: InAppNotificationVM

    override val layoutId: Int = R.layout.edit_detail_story_fragment

    /**
     * Back presses are routed through the close button's click, so they follow the same path: the
     * discard dialog if the story was edited, otherwise navigate up. Enabled from creation and
     * removed in onDestroyView.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireView().findViewById<ISContainer>(R.id.close).performClick()
        }
    }

    /**
     * Lazy, so the one-shot animation is built from the bundled JSON only when showViews first
     * runs, by which time the fragment has a context.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(context = context, fileName = "edt_detail_screen_enter_anim.json", oneShot = true)
    }

    private lateinit var sharedVm: UpdateStorySharedViewModel

    /**
     * Set in the initializer so both transitions exist before the fragment takes part in
     * navigation; entering and returning use the same transition class.
     */
    init {
        sharedElementEnterTransition = EditDetailStoryScreenTransition()
        sharedElementReturnTransition = EditDetailStoryScreenTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            // Scoped to the host activity, so error notifications go to the activity's shared
            // notification view model and not to one owned by this screen.
            ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }

        // Scoped to this fragment, so the chosen emotion lives as long as the fragment and
        // survives recreation of its view.
        sharedVm = ViewModelProvider(this).get(UpdateStorySharedViewModel::class.java)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the cover image has loaded or failed. Only
        // startAnimation resumes it, and that runs once a story has been bound or failed to load.
        postponeEnterTransition()

        addBackPressedCallback(callback)

        // Pan mode keeps the layout from resizing while the keyboard is up; onDestroyView switches
        // the window back to adjust-resize.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        //setup recyclers
        initActivityRv()
        // Recyclers and adapters are set up before the observers below, so the first list that
        // arrives already has an adapter to go to.
        initFeelingRv()
        initQuestionsRv()

        // Tints the cover with an overlay colour so that the views drawn over it stand out.
        requireView().findViewById<ImageView>(R.id.coverIv)
            .setColorFilter(
                view.context.getColor(R.color.colorIvOverlay)
            )

        //Observe story
        vm.story.observe(viewLifecycleOwner) { state ->
            if (state is State.Success) {
                // A success with null data binds nothing and only starts the animation.
                state.data?.let {
                    bindStory(it)
                } ?: startAnimation()
            } else if (state is State.Error) {
                ianVM.show(
                    IANData(
                        title = state.error.message,
                        type = IANType.ERROR
                    )
                )
                startAnimation()
            }
        }

        //Observe activities
        vm.activities.observe(viewLifecycleOwner) { state ->
            if (state is State.Success) {
                // Only Success states reach the adapter; progress and error states leave the
                // current list as it is.
                activityAdapter?.submitList(state.data)
            }
        }

        //Observe feelings
        vm.feelings.observe(viewLifecycleOwner) { state ->
            if (state is State.Success) {
                feelingAdapter?.submitList(state.data)
            }
        }

        //Observe update state
        vm.updateStoryAction.observe(
            viewLifecycleOwner
        ) { state ->
            requireView().findViewById<ISButton>(
                R.id.save
            ).setLoading(
                state is State.Progress
            )

            // On success the screen closes; while the state is Progress, the save button shows its
            // loader, and any other state clears it.
            if (state is State.Success<*>) {
                analytics.sendEvent(
                    key = "edit_story_save_pressed"
                )
                findNavController().navigateUp()
            } else if (state is State.Error) {
                ianVM.show(
                    IANData(
                        title = state.error.message,
                        type = IANType.ERROR
                    )
                )
            }
        }

        //Observe create story cover
        vm.createCoverStory.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Progress -> {
                    // During upload, the edit icon is hidden and the cover dimmed; see
                    // toggleCoverLoading.
                    toggleCoverLoading(true)
                }
                is State.Error -> {
                    ianVM.show(
                        IANData(
                            title = state.error.message,
                            type = IANType.ERROR
                        )
                    )
                    toggleCoverLoading(false)
                }
                is State.Success -> {
                    analytics.sendEvent(
                        key = "edit_story_picture_uploaded",
                        params = mapOf(
                            "source" to "background"
                        )
                    )
                    // The uploaded media replaces the cover in the pending update. The loader
                    // stays visible until the prefetch of the new URL succeeds or fails, unless the
                    // view is gone by then.
                    vm.storyUpdate?.cover = state.data.media
                    imagePrefetcher.prefetch(
                        urls = listOf(state.data.media.contentUrl),
                        onSuccess = {
                            if (view != null) toggleCoverLoading(false)
                        },
                        onFailure = {
                            if (view != null) toggleCoverLoading(false)
                        }
                    )
                }
                else -> {}
            }
        }

        //Observe emotion
        sharedVm.emotion.observe(
            viewLifecycleOwner
        ) { emotion ->
            emotion?.let {
                // Each emotion picked in the child screen updates the icon, the label and the
                // pending emotionId; null values are ignored.
                requireView().findViewById<ISImageView>(R.id.emotionIv).setImageResource(it.image)
                requireView().findViewById<ISTextView>(R.id.emotionTv).text = it.title
                vm.storyUpdate?.emotionId = it.id
            }
        }

        //Get args
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a missing id still sets
            // transition names and asks for story 0.
            val id = it.getLong("id")
            // For id 42 this gives names such as "filledIv42"; the shared-element transition pairs
            // views by these names, so they are set before the story loads.
            setUpTransitionNames(id)
            vm.getDetailStory(id = id)
        }

        initViewListeners()
    }

    /**
     * Shows the picked file at once as a circle-cropped cover, then starts the upload; the
     * createCoverStory observer handles the loader and stores the uploaded media.
     */
    override fun choosedFile(file: File) {
        val iv = requireView().findViewById<ImageView>(R.id.coverIv)
        iv.glide(file, requestOptions = RequestOptions().circleCrop())
        vm.createCoverStory(file)
    }

    /**
     * Only the "close_dialog" tag, used by showCloseDialog, acts here: its right action leaves the
     * screen without saving. Any other tag is ignored.
     */
    override fun actionRight(tag: String) {
        when (tag) {
            "close_dialog" -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus and hiding the keyboard on resume also fires the focus listeners, so the
        // save button is visible again.
        listOf<EditText>(
            requireView().findViewById(R.id.titleEt),
            requireView().findViewById(R.id.questionEt),
            requireView().findViewById(R.id.textEt)
        ).forEach {
            it.clearFocusAndHide()
        }
    }

    override fun onPause() {
        super.onPause()
        // Same clearing on pause, so no input keeps focus or the keyboard while the screen is in
        // the background.
        listOf<EditText>(
            requireView().findViewById(R.id.titleEt),
            requireView().findViewById(R.id.questionEt),
            requireView().findViewById(R.id.textEt)
        ).forEach {
            it.clearFocusAndHide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.remove()
        // Restores adjust-resize, which was swapped for pan in onViewCreated.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Detaching adapters lets the retained adapter fields stop holding the old RecyclerViews.
        requireView().findViewById<RecyclerView>(R.id.rvActivities).adapter = null
        requireView().findViewById<RecyclerView>(R.id.rvFeeling).adapter = null
        requireView().findViewById<RecyclerView>(R.id.additionalQuestions).adapter = null
    }

    private fun initViewListeners() {
        requireView().findViewById<ISContainer>(R.id.emotion).setOnClickListener {
            addEditEmotions()
        }

        // A delay of 0 sends each change straight into the pending update; while storyUpdate is
        // null, edits are not recorded.
        requireView().findViewById<ISEditText>(R.id.titleEt).doTextChange(0L) { text ->
            vm.storyUpdate?.name = text
        }

        requireView().findViewById<ISEditText>(R.id.textEt).doTextChange(0L) { text ->
            vm.storyUpdate?.description = text
        }

        requireView().findViewById<ISEditText>(R.id.questionEt).doTextChange(0L) { text ->
            vm.storyUpdate?.questionAnswer = text
        }

        // Saving sends the pending update; the result comes back through the updateStoryAction
        // observer.
        requireView().findViewById<ISButton>(R.id.save).setOnClickListener {
            vm.updateCurrentStory()
        }

        requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
            // isEdited decides whether the user has to confirm discarding changes before leaving.
            if (vm.isEdited()) {
                showCloseDialog()
            } else {
                findNavController().navigateUp()
            }
        }

        requireView().findViewById<ISContainer>(R.id.editImage).setOnClickListener {
            showPhotoPicker()
        }

        // When any of these three inputs gains focus, the save button is hidden, and it reappears
        // when focus is lost.
        listOf<EditText>(
            requireView().findViewById(R.id.titleEt),
            requireView().findViewById(R.id.questionEt),
            requireView().findViewById(R.id.textEt)
        ).forEach { editText ->
            editText.setOnFocusChangeListener { view, b ->
                if (view == editText) {
                    requireView().findViewById<ISButton>(R.id.save).isVisible =
                        !b
                }
            }
        }

    }

    /**
     * Activities scroll horizontally in one row.
     */
    private fun initActivityRv() {
        initActivityAdapter()

        requireView().findViewById<RecyclerView>(R.id.rvActivities).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvActivities).adapter = activityAdapter
    }

    private fun initFeelingRv() {
        initFeelingAdapter()

        requireView().findViewById<RecyclerView>(R.id.rvFeeling).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvFeeling).adapter = feelingAdapter
    }

    private fun initQuestionsRv() {
        initQuestionsAdapter()
        requireView().findViewById<RecyclerView>(R.id.additionalQuestions).layoutManager =
            LinearLayoutManager(context)

        // Nested scrolling is off, so this list does not take scroll gestures for itself and moves
        // with its parent.
        requireView().findViewById<RecyclerView>(R.id.additionalQuestions).isNestedScrollingEnabled =
            false
        requireView().findViewById<RecyclerView>(R.id.additionalQuestions).adapter =
            questionsAdapter
    }

    /**
     * The adapter is made only when missing, so view recreation reuses the existing instance and
     * the state it holds.
     */
    private fun initActivityAdapter() {
        if (activityAdapter == null) {
            activityAdapter =
                ActivityEditAdapter { activity, pos ->
                    requireView().findViewById<ISTextView>(R.id.activityTv).text =
                        activity.title
                    // A tap updates the label, the pending activityId and the selected position in
                    // the view model, in that order.
                    vm.storyUpdate?.activityId = activity.id
                    vm.setSelectedActivity(pos = pos)
                }
        }
    }

    private fun initFeelingAdapter() {
        if (feelingAdapter == null) {
            feelingAdapter =
                FeelingEditAdapter { feeling, pos ->
                    requireView().findViewById<ISTextView>(R.id.feelingTv).text =
                        feeling.title
                    // Same pattern as activities: label, pending feelingId, then the selected
                    // position.
                    vm.storyUpdate?.feelingId = feeling.id
                    vm.setSelectedFeeling(pos = pos)
                }
        }
    }

    private fun initQuestionsAdapter() {
        if (questionsAdapter == null) {
            questionsAdapter =
                EditAddtionalQuestionsAdapter {
                    // Each answer the adapter reports is passed to the pending update.
                    vm.storyUpdate?.addAdditionalQuestion(it)
                }
        }
    }

    private fun setUpTransitionNames(id: Long) {
        // The prefixes plus the id must match the names the shared-element transition expects for
        // the cover, emotion icon and gradient background.
        requireView().findViewById<ImageView>(R.id.coverIv).transitionName =
            "filledIv$id"
        requireView().findViewById<ISImageView>(R.id.emotionIv).transitionName = "emotionIv$id"
        requireView().findViewById<ISRoundGradientView>(R.id.gradientBg).transitionName =
            "gradientBg$id"
    }

    private fun bindStory(story: EditDetailStoryModel) {
        // Fills every field from the loaded model; the question block is shown only when the story
        // has a question.
        requireView().findViewById<ISTextView>(R.id.date).text = story.date
        requireView().findViewById<ISEditText>(R.id.titleEt).setText(story.name)
        requireView().findViewById<ISEditText>(R.id.textEt).setText(story.description)
        requireView().findViewById<ISTextView>(R.id.activityTv).text = story.activityTitle
        requireView().findViewById<ISTextView>(R.id.feelingTv).text = story.feelingTitle
        requireView().findViewById<ISImageView>(R.id.emotionIv).setImageResource(story.emotionRes)
        requireView().findViewById<ISTextView>(R.id.emotionTv).text = story.emotionTitle

        bindCover(story.cover)
        // With no question, the title and answer container keep their layout visibility.
        story.question?.let {
            requireView().findViewById<ISTextView>(R.id.titleQuestion).isVisible = true
            requireView().findViewById<ConstraintLayout>(R.id.questionContainer).isVisible = true
            requireView().findViewById<ISTextView>(R.id.titleQuestion).text = it.text
            requireView().findViewById<ISEditText>(R.id.questionEt).setText(story.questionAnswer)
        }

        // The additional questions go to their adapter whether or not a main question exists.
        questionsAdapter?.submitList(story.additionalQuestions)
    }

    private fun bindCover(cover: Media?) {
        cover?.let {
            // The cover is taken from the cache only; if it is not cached, the error callback
            // fires, so the animation starts whether or not the image appears.
            requireView().findViewById<ImageView>(R.id.coverIv).glide(any = it.contentUrl,
                loaded = {
                    startAnimation()
                },
                error = {
                    startAnimation()
                },
                requestOptions = RequestOptions().onlyRetrieveFromCache(true).circleCrop()
            )
        } ?: run {
            // With no cover there is nothing to wait for, so the transition and animation start at
            // once.
            startAnimation()
        }
    }

    internal fun toggleCoverLoading(loading: Boolean) {
        // With loading true, the edit icon is hidden, the loader runs and the cover drops to alpha
        // 0.5; with false, all three are restored to icon shown, loader off and full alpha.
        requireView().findViewById<ISContainer>(R.id.editImage)?.isVisible = !loading
        requireView().findViewById<ISLoaderView>(R.id.loader)?.setLoading(loading)
        requireView().findViewById<ImageView>(R.id.coverIv)?.alpha = if (loading) 0.5f else 1f

    }

    private fun showViews() {
        // Each key pairs a view with the name ChainAnimation uses to animate it; views left out
        // are not part of the entry sequence.
        animationShow.setViews(
            views = mapOf(
                "iconclose" to requireView().findViewById<ISContainer>(R.id.close),
                "iconedit" to requireView().findViewById<ISContainer>(R.id.editImage),
                "emotion" to requireView().findViewById<ISContainer>(R.id.emotion),
                "Subtitle1" to requireView().findViewById<ISTextView>(R.id.date),
                "Title" to requireView().findViewById<ConstraintLayout>(R.id.titleContainer),
                "Subtitle2" to requireView().findViewById<ISTextView>(R.id.activityTv),
                "activity" to requireView().findViewById<RecyclerView>(R.id.rvActivities),
                "Subtitle3" to requireView().findViewById<ISTextView>(R.id.feelingTv),
                "feeling" to requireView().findViewById<RecyclerView>(R.id.rvFeeling),
                "Text" to requireView().findViewById<ConstraintLayout>(R.id.textContainer),
                "Title3" to requireView().findViewById<ISTextView>(R.id.titleQuestion),
                "Text2" to requireView().findViewById<ConstraintLayout>(R.id.questionContainer),
                "additionalQuestions" to requireView().findViewById<RecyclerView>(R.id.additionalQuestions),
                "action" to requireView().findViewById<ISButton>(R.id.save)
            )
        )
        // Plays the one-shot entry sequence over the views just registered.
        animationShow.animate(true)
    }

    private fun startAnimation() {
        // Resumes the enter transition postponed in onViewCreated before the views animate in.
        startPostponedEnterTransition()
        showViews()
    }

    private fun addEditEmotions() {
        // If the view model has no emotion id, the picker is not opened; the Long id is narrowed
        // to Int for the child screen.
        val emotionId = vm.getEmotionId()?.toInt() ?: return
        // Committed at once, and even after state is saved, so the picker is in the container by
        // the time the method returns.
        childFragmentManager.beginTransaction()
            .add(
                requireView().findViewById<FrameLayout>(R.id.container).id,
                EditEmotionScreenFragment.newInstance(emotionId = emotionId)
            )
            .commitNowAllowingStateLoss()
    }

    /**
     * The photo picker reports the chosen file back through choosedFile.
     */
    private fun showPhotoPicker() {
        childFragmentManager.beginTransaction()
            .add(
                requireView().findViewById<FrameLayout>(R.id.container).id,
                ChoosePhotoScreenFragment.newInstance()
            )
            .commitNowAllowingStateLoss()
    }

    /**
     * The dialog's tag "close_dialog" is the one actionRight matches to leave the screen.
     */
    private fun showCloseDialog() {
        childFragmentManager.beginTransaction()
            .add(
                requireView().findViewById<FrameLayout>(R.id.container).id,
                DialogScreenFragment.newInstance(
                    dialogScreenData = DialogScreenData(
                        tag = "close_dialog",
                        title = getString(R.string.edit_story_dialog_title),
                        subtitle = getString(R.string.edit_story_dialog_subtitle),
                        actionLeft = getString(R.string.cancel),
                        actionRight = getString(R.string.edit_story_dialog_right_action)
                    )
                )
            )
            .commitNowAllowingStateLoss()
    }
}
