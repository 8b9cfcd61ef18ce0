/*
 * Shows and edits the user's profile settings: name, theme, passcode, reminder times, avatar,
 * colour skin, logout and account deletion. On view creation it postpones the shared-element enter
 * transition, wires the listeners, sets up the colour pager, subscribes to the view model's
 * LiveData and requests the user. The enter transition resumes once the cache-only avatar load
 * ends, whether it succeeds or fails. Pickers and dialogs are added as child fragments into the
 * container view, and their results come back through the listener methods this class overrides.
 * Back navigation does nothing until the shared-element enter transition has ended, which
 * sharedElementEnd records.
 */
package com.drarenex.android.main_screen.profile_screen.edit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.request.RequestOptions
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.choose_photo_screen.ChoosePhotoListener
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenFragment
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.common.error.ErrorUI
import com.drarenex.android.dialog_screen.DialogScreenData
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.dialog_screen.DialogScreenListener
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerFragment
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerListener
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.TimeType
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenFragment
import com.drarenex.android.main_screen.profile_screen.edit.transition.EditProfileScreenTransition
import com.drarenex.android.onboarding_screen.color_picker.adapter.ColorAdapter
import com.drarenex.android.onboarding_screen.color_picker.transformer.ColorPickerTransformer
import com.drarenex.android.onboarding_screen.color_picker.view.changeSnapHelper
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.theme.ThemeMode
import com.drarenex.android.util.ImagePrefetcher
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.doTextChange
import com.drarenex.android.util.glide
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_loader.ISLoaderView
import com.drarenex.android.widget.is_switcher.ISSwitcher
import com.drarenex.android.widget.is_textview.ISEditText
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.data.local.prefs.PrefsManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Receives photo, time and dialog results through the ChoosePhotoListener, DatePickerListener and
 * DialogScreenListener methods overridden below.
 */
class EditProfileScreenFragment : BaseFragment(), ChoosePhotoListener, DatePickerListener, DialogScreenListener {

    override val layoutId: Int = R.layout.edit_profile_fragment

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily with the injected factory, so factory must be set before vm is first read in
     * onViewCreated.
     */
    internal val vm by viewModels<EditProfileScreenViewModel> { factory }
    /**
     * Activity-scoped and assigned in onCreate only when activity is non-null; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    internal lateinit var ianVM: InAppNotificationVM

    @Inject
    lateinit var imagePrefetcher: ImagePrefetcher

    @Inject
    lateinit var prefsManager: PrefsManager

    /**
     * Activity-scoped like ianVM, so the logout call below reaches the view model shared by the
     * activity's fragments.
     */
    private lateinit var sharedMainScreenViewModel: SharedMainScreenViewModel

    /**
     * Set at construction so both transitions exist before onViewCreated casts the enter
     * transition to Transition and adds a listener.
     */
    init {
        sharedElementEnterTransition = EditProfileScreenTransition()
        sharedElementReturnTransition = EditProfileScreenTransition()
    }

    /**
     * Lazy so the context is read at first use, when the fragment is attached, rather than at
     * construction.
     */
    private val animationShow: ChainAnimation by lazy { ChainAnimation(context, "edit_profile_screen_show.json") }

    /**
     * Kept across view recreation: initAdapter builds it only while it is null, and onDestroyView
     * only detaches it from the pager.
     */
    private var adapter: ColorAdapter? = null
    /**
     * Rebuilt on every initColors and unregistered in onDestroyView.
     */
    private var callbackVpPicker: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set to true only by SharedElementEnterTransitionListener; until then the back callback
     * ignores presses.
     */
    private var sharedElementEnd: Boolean = false

    /**
     * Created enabled, so it consumes every back press; before the enter transition ends a press
     * is swallowed and nothing happens.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (sharedElementEnd) findNavController().navigateUp()
        }
    }
    /**
     * Holds the job returned by doTextChange so onDestroyView can cancel it together with the
     * view.
     */
    private var textListenerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's store, so every fragment of that activity gets
        // the same instances.
        activity?.let {
            ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java)
            sharedMainScreenViewModel = ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Enter transition waits until an avatar load callback in initVm calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and disabled in onDestroyView, so it lives only as long as the view.
        addBackPressedCallback(callback)
        (sharedElementEnterTransition as Transition).addListener(SharedElementEnterTransitionListener())
        (requireView().findViewById(R.id.switcherTheme) as ISSwitcher).isSelected =
            ThemeManager.getCurrentThemeMode() == ThemeMode.DARK
        (requireView().findViewById(R.id.switcherTheme) as ISSwitcher).action = { selected ->
            analytics.sendEvent("settings_darkmode_pressed", mapOf("action" to if (selected) "on" else "off"))
            ThemeManager.setThemeMode(if (selected) ThemeMode.DARK else ThemeMode.LIGHT)
        }
        (requireView().findViewById(R.id.switcherPasscode) as ISSwitcher).action = { selected ->
            if (selected) {
                // Enables the passcode only when biometrics can authenticate; otherwise
                // checkCanBiometricAuth has already shown an error and the switch is turned back
                // off. The analytics event reads the preference afterwards, so a refused switch
                // reports "off".
                if (this.checkCanBiometricAuth((requireView().findViewById<ISSwitcher>(R.id.switcherPasscode)).context)) {
                    prefsManager.setPasscodeEnabled(true)
                } else (requireView().findViewById(R.id.switcherPasscode) as ISSwitcher).setSelected(false, true)
            } else {
                prefsManager.setPasscodeEnabled(false)
            }
            analytics.sendEvent("settings_passcode_pressed", mapOf("action" to if (prefsManager.isPasscodeEnabled()) "on" else "off"))
        }
        (requireView().findViewById(R.id.morning) as LinearLayout).setOnClickListener {
            // Both reminder rows open the same picker and differ only by TimeType.
            showTimePicker(TimeType.MORNING)
        }
        (requireView().findViewById(R.id.evening) as LinearLayout).setOnClickListener {
            showTimePicker(TimeType.EVENING)
        }
        (requireView().findViewById(R.id.editImage) as ISContainer).setOnClickListener {
            showPhotoPicker()
        }
        (requireView().findViewById(R.id.delete) as ISTextView).setOnClickListener {
            showDeleteAccountScreen()
        }
        (requireView().findViewById(R.id.exit) as ISButton).setOnClickListener {
            showLogoutDialog()
        }
        (requireView().findViewById(R.id.close) as ISContainer).setOnClickListener {
            // Goes through the activity's back dispatch, so the callback above decides whether
            // anything happens.
            activity?.let { activity ->
                activity.onBackPressed()
            }
        }
        (requireView().findViewById(R.id.versionTv) as ISTextView).setOnLongClickListener {
            (requireView().findViewById(R.id.versionTv) as ISTextView).text =
                "User ID: ${vm.currentUser?.id ?: ""}"
            // Returning true consumes the long click. The version text is replaced by the user id,
            // or by an empty id while currentUser is null.
            true
        }
        // Each text change is passed to vm.updateName.
        textListenerJob = (requireView().findViewById(R.id.nameEt) as ISEditText).doTextChange { it.let { vm.updateName(it) } }
        (requireView().findViewById(R.id.versionTv) as ISTextView).text = getString(R.string.profile_edit_version, "1.1.2")
        // Order matters: the adapter exists before the colours observer submits to it, and the
        // observers are registered before getUser starts loading.
        initColors(view)
        initVm()
        vm.getUser()
    }

    private fun initVm() {
        // Only Success updates the screen; progress and error states of the user load are ignored
        // here.
        vm.user.observe(viewLifecycleOwner, Observer {
            if (it is State.Success) {
                (requireView().findViewById(R.id.nameEt) as ISEditText).setText(it.data.name)
                bindTimesToView(it.data.morningTimes, it.data.eveningTimes)
                (requireView().findViewById(R.id.switcherPasscode) as ISSwitcher).setSelected(
                    it.data.isPasscodeEnabled,
                    false
                )
                // Loads only from Glide's cache. Both callbacks start the show animation and
                // resume the postponed transition, so a cache miss does not leave the screen
                // postponed.
                requireView().findViewById<ImageView>(R.id.avatarIv).glide(
                    it.data.avatar?.contentUrl,
                    {
                        startShowAnim()
                        startPostponedEnterTransition()
                    },
                    {
                        startShowAnim()
                        startPostponedEnterTransition()
                    },
                    requestOptions = RequestOptions().onlyRetrieveFromCache(true).optionalCircleCrop()
                )
            }
        })
        // The exit button shows its loader while logout is in progress. On success the shared view
        // model is told to log out; on error the message is shown.
        vm.userLogout.observe(viewLifecycleOwner, Observer {
            (requireView().findViewById(R.id.exit) as ISButton).setLoading(it is State.Progress)
            if (it is State.Success) {
                analytics.sendEvent("app_account_logout")
                sharedMainScreenViewModel.logout()
            } else if (it is State.Error) {
                showError(it.error)
            }
        })
        vm.colors.observe(viewLifecycleOwner, Observer {
            if (it is State.Success) {
                (requireView().findViewById(R.id.vpPickerColor) as ViewPager2).offscreenPageLimit = it.data.size
                adapter?.submitList(it.data)
            }
        })
        vm.avatar.observe(viewLifecycleOwner, Observer {
            if (it is State.Success) {
                // The loader stays up until the new URL is prefetched, or its prefetch fails.
                // Once it is in the cache, the cache-only avatar load in the user observer can find it.
                imagePrefetcher.prefetch(listOf(it.data.url), onSuccess = {
                    if (this@EditProfileScreenFragment.view != null) toggleAvatarLoader(false)
                }, onFailure = {
                    if (this@EditProfileScreenFragment.view != null) toggleAvatarLoader(false)
                })
            } else if (it is State.Error) {
                // Resource id 0 clears the avatar image after a failed upload.
                requireView().findViewById<ImageView>(R.id.avatarIv).setImageResource(0)
                ianVM.show(IANData(it.error.message, IANType.ERROR))
                toggleAvatarLoader(false)
            } else if (it is State.Progress) {
                // Progress dims the avatar and hides the edit icon until the prefetch above ends.
                toggleAvatarLoader(true)
            }
        })
    }

    /**
     * The view is still available during this call, so the pager lookups below succeed. The
     * adapter is detached because the adapter field outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        textListenerJob?.cancel()
        animationShow.destroy()
        callback.disable()
        callbackVpPicker?.let { (requireView().findViewById(R.id.vpPickerColor) as ViewPager2).unregisterOnPageChangeCallback(it) }
        (requireView().findViewById(R.id.vpPickerColor) as ViewPager2).adapter = null
    }

    /**
     * Shows the chosen file at once, circle-cropped, then uploads it; the avatar observer drives
     * the loader from there.
     */
    override fun choosedFile(file: File) {
        requireView().findViewById<ImageView>(R.id.avatarIv).glide(
            file,
            requestOptions = RequestOptions().optionalCircleCrop()
        )
        vm.uploadAvatar(file)
    }

    /**
     * The adapter and page callback are created before they are attached to the pager.
     */
    private fun initColors(view: View) {
        initAdapter()
        initVpCallback()
        (requireView().findViewById(R.id.vpPickerColor) as ViewPager2).changeSnapHelper()
        (requireView().findViewById(R.id.vpPickerColor) as ViewPager2).setPageTransformer(ColorPickerTransformer(view.context))
        (requireView().findViewById(R.id.vpPickerColor) as ViewPager2).adapter = adapter
        callbackVpPicker?.let { (requireView().findViewById(R.id.vpPickerColor) as ViewPager2).registerOnPageChangeCallback(it) }
    }

    private fun initAdapter() {
        // On a colour click it sets the skin, then scrolls to that page after 300 ms. The view
        // null check skips the scroll if the view was destroyed during the delay.
        if (adapter == null) adapter = ColorAdapter { _, color, position ->
            vm.setSkin(color.skin)
            (requireView().findViewById(R.id.vpPickerColor) as ViewPager2).postDelayed({
                if (view == null) return@postDelayed
                (requireView().findViewById(R.id.vpPickerColor) as ViewPager2?)?.setCurrentItem(position, true)
            }, 300)
        }
    }

    private fun initVpCallback() {
        // When the user starts dragging the pager, the ScrollView is asked to stop intercepting,
        // so a horizontal swipe is not taken over as a vertical scroll.
        callbackVpPicker = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING)
                    (requireView().findViewById(R.id.scrollContent) as ScrollView).requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    /**
     * Maps the animation's layer names to the views they drive. It runs on every successful user
     * emission, from either avatar callback.
     */
    internal fun startShowAnim() {
        animationShow.setViews(
            mapOf(
            "Title1" to requireView().findViewById<ISTextView>(R.id.title),
            "iconedit" to requireView().findViewById<ISContainer>(R.id.editImage),
            "iconclose" to requireView().findViewById<ISContainer>(R.id.close),
            "blockname" to requireView().findViewById<ISContainer>(R.id.cardInfo),
            "blockpasscode" to requireView().findViewById<ISContainer>(R.id.cardPasscode),
            "blockdarkmode" to requireView().findViewById<ISContainer>(R.id.cardTheme),
            "blockreminder" to requireView().findViewById<ISContainer>(R.id.cardReminder),
            "blockcolor" to requireView().findViewById<ISContainer>(R.id.cardSkin),
            "button" to requireView().findViewById<ISButton>(R.id.exit))
        )
        animationShow.animate(true)
    }

    private fun showError(errorUI: ErrorUI) =
        ianVM.show(IANData(errorUI.message, IANType.ERROR))

    @SuppressLint("SetTextI18n")
    internal fun bindTimesToView(
        morningTime: Pair<Int, Int>? = null,
        eveningTime: Pair<Int, Int>? = null
    ) {
        // Only the minute is zero-padded: (7, 5) becomes "7:05" and (19, 30) becomes "19:30". A
        // null argument leaves that row unchanged, so each picker callback updates only its own
        // row.
        morningTime?.let {
            (requireView().findViewById(R.id.morningTimeTv) as ISTextView).text =
                "${it.first}:${String.format("%1\$02d", it.second)}"
        }
        eveningTime?.let {
            (requireView().findViewById(R.id.eveningTimeTv) as ISTextView).text =
                "${it.first}:${String.format("%1\$02d", it.second)}"
        }
    }

    /**
     * show=true turns the loader on, hides the edit icon and sets the avatar to half opacity;
     * false reverses all three.
     */
    internal fun toggleAvatarLoader(show: Boolean) {
        (requireView().findViewById(R.id.avatarLoader) as ISLoaderView?)?.setLoading(show)
        (requireView().findViewById(R.id.editImage) as ISContainer?)?.isVisible = !show
        requireView().findViewById<ImageView>(R.id.avatarIv)?.alpha =
            if (show) 0.5f else 1f
    }

    /**
     * Does nothing while currentUser is null. The picker opens at the user's stored hour and
     * minute, and commitNowAllowingStateLoss adds it synchronously even after the state has been
     * saved.
     */
    private fun showTimePicker(type: TimeType) {
        vm.currentUser?.let { user ->
            val timesPair = if (type == TimeType.MORNING) user.morningTimes else user.eveningTimes
            childFragmentManager.beginTransaction()
                .add(
                    (requireView().findViewById(R.id.container) as FrameLayout).id,
                    DatePickerFragment.newInstance(
                        timeType = type,
                        hour = timesPair.first,
                        minute = timesPair.second
                    )
                )
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Writes straight into currentUser, so the next showTimePicker opens at this time, then
     * updates only the morning row.
     */
    override fun morningTime(hour: Int, minute: Int) {
        analytics.sendEvent("settings_reminder_pressed", mapOf("time" to "morning"))
        val pair = Pair(hour, minute)
        vm.currentUser?.morningTimes = pair
        bindTimesToView(morningTime = pair)
    }

    /**
     * Same as morningTime, for the evening reminder.
     */
    override fun eveningTime(hour: Int, minute: Int) {
        analytics.sendEvent("settings_reminder_pressed", mapOf("time" to "evening"))
        val pair = Pair(hour, minute)
        vm.currentUser?.eveningTimes = pair
        bindTimesToView(eveningTime = pair)
    }

    /**
     * Adds the photo chooser over the screen; its result arrives in choosedFile.
     */
    private fun showPhotoPicker() =
        childFragmentManager.beginTransaction()
            .add((requireView().findViewById(R.id.container) as FrameLayout).id, ChoosePhotoScreenFragment.newInstance())
            .commitNowAllowingStateLoss()

    /**
     * Added into the same container as the other overlays.
     */
    private fun showDeleteAccountScreen() {
        childFragmentManager.beginTransaction()
            .add(
                (requireView().findViewById(R.id.container) as FrameLayout).id,
                DeleteAccountScreenFragment())
            .commitNowAllowingStateLoss()
    }

    /**
     * The tag "logout_dialog" is what actionRight matches to start the logout.
     */
    private fun showLogoutDialog() {
        childFragmentManager.beginTransaction()
            .add(
                (requireView().findViewById(R.id.container) as FrameLayout).id,
                DialogScreenFragment.newInstance(DialogScreenData(
                    tag = "logout_dialog",
                    title = getString(R.string.profile_edit_logout_dialog_title),
                    subtitle = getString(R.string.profile_edit_logout_dialog_subtitle),
                    actionLeft = getString(R.string.cancel),
                    actionRight = getString(R.string.profile_edit_logout_dialog_action)
                ))
            )
            .commitNowAllowingStateLoss()
    }

    /**
     * Only BIOMETRIC_SUCCESS returns true. No enrolled biometrics shows a specific message, and
     * every other result shows a generic error.
     */
    private fun checkCanBiometricAuth(context: Context): Boolean {
        return when (BiometricManager.from(context).canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                true
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                ianVM.show(IANData(getString(R.string.passcode_non_enrolled), IANType.ERROR))
                false
            }
            else -> {
                ianVM.show(IANData(getString(R.string.passcode_error), IANType.ERROR))
                false
            }
        }
    }

    /**
     * Adds nothing beyond the inherited behaviour.
     */
    override fun actionLeft(tag: String) {
        super.actionLeft(tag)
    }

    /**
     * Only the logout dialog's right action does anything; other tags are ignored.
     */
    override fun actionRight(tag: String) {
        if (tag == "logout_dialog") vm.logOut()
    }

    /**
     * Inner class so it can set sharedElementEnd on this fragment when the enter transition
     * finishes, which unlocks back navigation.
     */
    inner class SharedElementEnterTransitionListener : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            super.onTransitionEnd(transition)
            sharedElementEnd = true
        }
    }

}
