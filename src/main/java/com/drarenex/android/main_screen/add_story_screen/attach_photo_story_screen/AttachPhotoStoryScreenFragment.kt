/*
 * Runs a story-creation step in which the user picks a photo, uploads it through the screen's view
 * model and saves the result into the shared story draft, which is scoped to the activity. The
 * picker opens as a child fragment. The ChoosePhotoListener callback clears the old image, shows
 * the local file and starts the upload. Each vm.storyMedia state then shows or hides the overlay,
 * loader, error view and delete button. onCreate must run first because it assigns the lateinit
 * shared view models that onViewCreated uses. Leaving the screen fades the content to zero alpha
 * and navigates only once the fade ends.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.choose_photo_screen.ChoosePhotoListener
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenFragment
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.glide
import com.drarenex.android.util.ImagePrefetcher
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.maskot.MaskotMove
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_imageview.ISIconImageView
import com.drarenex.android.widget.is_imageview.ISImageView
import com.drarenex.android.widget.is_loader.ISLoaderView
import com.drarenex.android.widget.is_textview.ISTextView
import java.io.File
import javax.inject.Inject

/**
 * Фрагмент экрана "Вставить изображение" создания инсорса
 */
internal class AttachPhotoStoryScreenFragment: BaseFragment(),
    ChoosePhotoListener {

    /* MARK: - Public properties */

    override val layoutId: Int = R.layout.attach_photo_screen_fragment

    /* MARK: - Private properties */

    private lateinit var sharedVM: AddStorySharedViewModel
    /**
     * Both shared view models are taken from the activity, so they outlive this fragment and are
     * shared with the other add-story screens.
     */
    private lateinit var ianVM: InAppNotificationVM

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Scoped to this fragment. The injected factory must be set before vm is first read, which
     * happens in onViewCreated.
     */
    private val vm: AttachPhotoScreenViewModel by viewModels {
        factory
    }

    @Inject
    lateinit var imagePrefetcher: ImagePrefetcher

    /**
     * Created lazily on its first use in startShowAnim and released in onDestroyView.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
            context,
            "attach_photo_add_story_screen_show.json",
            null,
            false
        )
    }

    /**
     * Enabled from construction. It is registered in onViewCreated and disabled in onDestroyView.
     */
    private val callback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Navigation runs in the end action, so the screen only pops after the content has
            // fully faded out.
            requireView().findViewById<ConstraintLayout>(R.id.content)
                ?.animate()
                ?.alpha(0f)
                ?.withEndAction {
                    findNavController().navigateUp()
                }
                ?.start()
        }
    }

    /* MARK: - Lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Шаред вью модели берутся на уровне активити, а не нав графа
        activity?.let { activity ->
            ianVM = ViewModelProvider(activity)[InAppNotificationVM::class.java]
            sharedVM = ViewModelProvider(activity)[AddStorySharedViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)

        sharedVM.setCurrent(6)

        // Content starts invisible. The show animation's completion sets it back to 1.
        requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f

        vm.storyMedia.observe(viewLifecycleOwner) { state ->
            toggleState(
                error = state is State.Error,
                loading = state is State.Progress
            )

            // The delete button exists only for a finished upload. Progress and Error both hide
            // it.
            requireView().findViewById<ISContainer>(R.id.delete).visibility =
                if (state is State.Success) VISIBLE else GONE

            when (state) {
                is State.Success -> {
                    requireView().findViewById<ISContainer>(R.id.imageContainer).visibility = VISIBLE

                    val iv = requireView().findViewById<ImageView>(R.id.iv)

                    // A drawable is already present when choosedFile showed the local file, so
                    // only the remote URL is warmed up and the visible image is left alone. An
                    // empty view, for example after the view is recreated with a cached Success,
                    // loads the URL directly.
                    if (iv.drawable != null) {
                        imagePrefetcher.prefetch(state.data.imageUrl)
                    } else {
                        requireView().findViewById<ImageView>(R.id.iv).glide(state.data.imageUrl)
                    }
                    // The draft holds exactly the one uploaded media. reset replaces it with an
                    // empty list.
                    sharedVM.getStorySave().media = listOf(state.data.media)
                }
                is State.Error -> {
                    ianVM.show(IANData(state.error.title, IANType.ERROR))
                }
                else -> {}
            }
        }

        requireView().findViewById<FrameLayout>(R.id.action).setOnClickListener { showPhotoPicker() }

        requireView().findViewById<ISIconImageView>(R.id.next).setOnClickListener {
            // Reports "yes" only if the draft has media. After a delete, "photo" is "no".
            sharedVM.getStorySave().let { storySave ->
                this@AttachPhotoStoryScreenFragment.analytics.sendEvent(
                    "photo_screen_pressed",
                    mapOf("photo" to if (storySave.media.isEmpty()) "no" else "yes")
                )
            }

            requireView().findViewById<ConstraintLayout>(R.id.content)
                ?.animate()
                ?.alpha(0f)
                ?.withEndAction {
                    findNavController().navigate(AttachPhotoStoryScreenFragmentDirections.actionAttachPhotoStoryScreenFragmentToSaveStoryScreenFragment())
                }
                ?.start()
        }

        requireView().findViewById<ISIconImageView>(R.id.back).setOnClickListener {
            // Routes through the back dispatcher so the registered callback runs its fade before
            // navigating up.
            activity?.onBackPressed()
        }

        requireView().findViewById<ISContainer>(R.id.delete).setOnClickListener {
            reset()
        }

        requireView().findViewById<ISImageView>(R.id.deleteError).setOnClickListener {
            reset()
        }

        requireView().findViewById<ISImageView>(R.id.restartUpload).setOnClickListener {
            vm.restart()
        }

        sharedVM.addMaskotMove(MaskotMove.Rest)

        startShowAnim()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationShow.destroy()
        // Cancelling means the pending withEndAction does not fire, because that action runs only
        // when the animation ends normally. This stops navigation after the view is gone.
        requireView().findViewById<ConstraintLayout>(R.id.content).animate()?.cancel()
        callback.disable()
    }

    /* MARK: - Implementation: ChoosePhotoListener */

    override fun choosedFile(file: File) {
        // Clears the previous media so the view model accepts the new upload.
        reset()
        // The container is shown before the upload starts, so the local preview is visible while
        // the state is Progress.
        requireView().findViewById<ISContainer>(R.id.imageContainer).visibility = VISIBLE
        requireView().findViewById<ImageView>(R.id.iv).glide(file, animate = true)
        // Starts the upload only after reset has cleared the draft and the view model.
        vm.createMedia(file)
    }

    /* MARK: - Private */

    private fun startShowAnim() {
        // The map keys name the views that the chain animation drives.
        animationShow.setViews(mapOf(
            "title" to requireView().findViewById<ISTextView>(R.id.title),
            "subtitle" to requireView().findViewById<ISTextView>(R.id.subtitle),
            "imageContainer" to requireView().findViewById<ISContainer>(R.id.imageContainerLayout)
        ))
        // Content alpha becomes 1 only in the completion callback, after the chained show
        // animation.
        animationShow.animate {
            requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 1f
        }
    }

    private fun reset() {
        // Clearing the drawable makes the next Success take the direct-load branch in the
        // observer, unless choosedFile sets a new image first.
        requireView().findViewById<ImageView>(R.id.iv).setImageResource(0)
        requireView().findViewById<ISContainer>(R.id.delete).visibility = GONE
        requireView().findViewById<ISContainer>(R.id.imageContainer).visibility = GONE
        // Clears the draft's media, so "next" reports no photo until a new upload succeeds.
        sharedVM.getStorySave().media = listOf()
        vm.reset()
    }

    private fun toggleState(error: Boolean, loading: Boolean) {
        // Progress shows the overlay with the loader and no error view. Error shows the overlay
        // with the error view and stops the loader. Success hides the overlay.
        requireView().findViewById<ISContainer>(R.id.overlay).visibility = if (error || loading) VISIBLE else GONE
        requireView().findViewById<View>(R.id.errorUploadView).visibility = if (error) VISIBLE else GONE
        requireView().findViewById<ISLoaderView>(R.id.loader).setLoading(loading)
    }

    private fun showPhotoPicker() {
        // The picker is added inside R.id.container. commitNowAllowingStateLoss runs the
        // transaction at once and does not throw if state was already saved.
        childFragmentManager.beginTransaction()
            .add(requireView().findViewById<FrameLayout>(R.id.container).id, ChoosePhotoScreenFragment.newInstance())
            .commitNowAllowingStateLoss()
    }


}
