package com.drarenex.android.main_screen.motivation_screen

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.motivation_screen.model.MotivationShare
import com.drarenex.android.main_screen.stories_screen.model.MotivationModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.disable
import com.drarenex.android.util.takeScreenShot
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_imageview.ISImageView
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.data.local.prefs.PrefsManager

import javax.inject.Inject

class MotivationScreenFragment : BaseFragment() {
    override val layoutId: Int = R.layout.motivation_screen_fragment
    private val vm: MotivationScreenViewModel by viewModels{factory}
    /**
     * Lazy because it needs a context; it is first touched in onViewCreated. With loop off, it
     * plays once.
     */
    private val animationShow: ChainAnimation by lazy {
        ChainAnimation(
                context,
                "daily_motivation_screen_shown.json",
                oneShot = true
        )
    }
    private lateinit var sharedMainScreenViewModel: SharedMainScreenViewModel

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var prefsManager: PrefsManager

    private val callback: OnBackPressedCallback = object: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            analytics.sendEvent("morning_motivation_screen_closed")
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped so the bottom-bar state is shared with the main screen. If the activity
        // were null here, the lateinit would stay unset and onViewCreated would throw.
        activity?.let {
            sharedMainScreenViewModel = ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.sendEvent("morning_motivation_screen_shown")
        addBackPressedCallback(callback)
        sharedMainScreenViewModel.toggleBottomBar(false)
        // Content stays hidden until the show animation finishes; without a MOTIVATION argument it
        // is never revealed.
        view.findViewById<FrameLayout>(R.id.content).alpha = 0F
        // Bind fills the views before the animation is started on them.
        arguments?.getParcelable<MotivationModel>(MOTIVATION)?.let {
            prefsManager.setMorningMotivationShown()
            vm.saveMotivation(it)
            bindMotivation(it)
            startAnimationEmpty()
        }
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        vm.saveFile.observe(viewLifecycleOwner, Observer {
            it?.let {
                share(FileProvider.getUriForFile(
                        view.context,
                        view.context.applicationContext.packageName + ".fileprovider",
                        it.file
                ), it.type)
            }

        })

        // The card is given a white background and the hashtag only while the screenshot is taken
        view.findViewById<ISImageView>(R.id.shareQuote).setOnClickListener {
            analytics.sendEvent("morning_motivation_share_pressed", mapOf("type" to "quote"))
            view.findViewById<FrameLayout>(R.id.cardQuote).setBackgroundColor(Color.WHITE)
            view.findViewById<TextView>(R.id.hashtagQuote).visibility = View.VISIBLE
            // Taken synchronously, so the white background and hashtag appear only in the bitmap.
            // A null bitmap means nothing is saved or shared.
            val bitmap = getScreenShot(view.findViewById<FrameLayout>(R.id.cardQuote))
            view.findViewById<TextView>(R.id.hashtagQuote).visibility = View.INVISIBLE
            view.findViewById<FrameLayout>(R.id.cardQuote).setBackgroundColor(Color.TRANSPARENT)
            bitmap?.let {
                vm.saveFile(it, MotivationShare.Type.QUOTE)
            }

        }
        view.findViewById<ISImageView>(R.id.shareSuggestion).setOnClickListener {
            analytics.sendEvent("morning_motivation_share_pressed", mapOf("type" to "suggestion"))
            view.findViewById<FrameLayout>(R.id.cardSuggestion).setBackgroundColor(Color.WHITE)
            view.findViewById<TextView>(R.id.hashtagSuggestion).visibility = View.VISIBLE
            val bitmap = getScreenShot(view.findViewById<FrameLayout>(R.id.cardSuggestion))
            view.findViewById<TextView>(R.id.hashtagSuggestion).visibility = View.INVISIBLE
            view.findViewById<FrameLayout>(R.id.cardSuggestion).setBackgroundColor(Color.TRANSPARENT)
            bitmap?.let {
                vm.saveFile(it, MotivationShare.Type.SUGGESTION)
            }

        }

        // Goes through the activity's back handling, so the close event is logged the same way as
        // for the back key.
        view.findViewById<ISTextView>(R.id.action).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Disabled before the view goes, so a later back press does not navigate from a destroyed
     * view. The animation is destroyed because it holds this view's children.
     */
    override fun onDestroyView() {
        callback.disable()
        animationShow.destroy()
        super.onDestroyView()
    }


    private fun bindMotivation(motivation: MotivationModel) {
        requireView().findViewById<ISTextView>(R.id.textQuote).text = motivation.quoteText
        requireView().findViewById<ISTextView>(R.id.authorQuote).text = motivation.quoteAuthor
        // With empty suggestion text, the suggestion title, card and share icon keep their layout
        // visibility.
        if (motivation.suggestionText.isNotEmpty()) {
            requireView().findViewById<ISTextView>(R.id.textSuggestion).text = motivation.suggestionText
            requireView().findViewById<ISTextView>(R.id.authorSuggestion).text = motivation.suggestionTag
            requireView().findViewById<ISTextView>(R.id.titleSuggestion).visibility = View.VISIBLE
            requireView().findViewById<ISImageView>(R.id.shareSuggestion).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.cardSuggestion).visibility = View.VISIBLE
        }
    }

    private fun startAnimationEmpty() {
        animationShow.setViews(mapOf(
                "bg" to requireView().findViewById<ISImageView>(R.id.bg),
                "Title1" to requireView().findViewById<ISTextView>(R.id.title),
                "Title2" to requireView().findViewById<ISTextView>(R.id.titleQuote),
                "icon1" to requireView().findViewById<ISImageView>(R.id.shareQuote),
                "Card1" to requireView().findViewById<FrameLayout>(R.id.cardQuote),
                "Title3" to requireView().findViewById<ISTextView>(R.id.titleSuggestion),
                "icon2" to requireView().findViewById<ISImageView>(R.id.shareSuggestion),
                "Card2" to requireView().findViewById<FrameLayout>(R.id.cardSuggestion),
                "Buttontext" to requireView().findViewById<ISTextView>(R.id.action)
        ))
        animationShow.animate {
            requireView().findViewById<FrameLayout>(R.id.content).alpha = 1F
        }
    }

    private fun share(imageUri: Uri, shareType: MotivationShare.Type) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(shareType.shareText))
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Share your morning moments")
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Lets the receiving app read the content URI; without it the target cannot open the
        // image.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A null title leaves the chooser heading to the system.
        startActivity(Intent.createChooser(shareIntent, null))
    }
    companion object{
        const val MOTIVATION = "motivation"
    }

    private fun getScreenShot(screenView: View): Bitmap? = screenView.takeScreenShot()
}
