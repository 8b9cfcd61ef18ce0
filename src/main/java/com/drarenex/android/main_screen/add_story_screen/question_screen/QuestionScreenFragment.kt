package com.drarenex.android.main_screen.add_story_screen.question_screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.clearFocusAndHide
import com.drarenex.android.util.disable
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.android.widget.is_imageview.ISIconImageView
import com.drarenex.android.widget.is_textview.ISEditText
import com.drarenex.android.widget.is_textview.ISTextView
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.question.Question
import javax.inject.Inject

/**
 * Shows one story question with an answer field and sends the user on to the photo step or to
 * another bonus question; its view models are scoped to the activity so the answer lands in the
 * story being built across screens.
 */
class QuestionScreenFragment : BaseFragment() {

    override val layoutId = R.layout.question_screen_fragment

    @Inject
    lateinit var prefsManager: PrefsManager

    private lateinit var sharedVM: AddStorySharedViewModel
    private lateinit var subscriptionVM: SharedMainScreenViewModel
    /**
     * Chooses the question: -1 means the daily question in the save's question field, and 0 or
     * more is an index into additionalQuestions; applyAnswer and setAnswer both branch on it.
     */
    private var moreIndex = -1L

    /**
     * Built lazily on first use and released in onDestroyView.
     */
    private val animationShow by lazy {
        ChainAnimation(context, "story_question_screen_enter_anim.json", oneShot = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's provider, so this fragment shares instances
        // with the other add-story screens; with no activity attached neither field is set.
        activity?.let {
            subscriptionVM = ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
            sharedVM = ViewModelProvider(it).get(AddStorySharedViewModel::class.java)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback(callback)
        // Reset before the save is observed so that edits arriving before bindQuestion reads the
        // arguments go to the daily question.
        moreIndex = -1L
        sharedVM.setCurrent(5)
        // The content stays invisible until startShowAnim's callback sets it back to 1, and both
        // exit paths fade it to 0 again before navigating.
        requireView().findViewById<LinearLayout>(R.id.content).alpha = 0f
        // Binds and replays the show animation each time a non-null save is emitted; a null save
        // leaves the screen hidden.
        sharedVM.storySaveData.observe(viewLifecycleOwner, Observer { save ->
            if (save != null) {
                bindQuestion(save.question, save.additionalQuestions.orEmpty())
                startShowAnim()
            }
        })

        requireView().findViewById<ISEditText>(R.id.textEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit is written straight into the shared save through applyAnswer, so the
            // answer is kept even if the user leaves with back. The button reads done when there
            // is text and skip when the field is empty.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString().orEmpty()
                applyAnswer(text)
                if (text.isNotEmpty()) {
                    requireView().findViewById<ISTextView>(R.id.action).setText(R.string.add_story_eloborate_done)
                } else {
                    requireView().findViewById<ISTextView>(R.id.action).setText(R.string.add_story_eloborate_skip)
                }
            }
        })
        requireView().findViewById<ISEditText>(R.id.textEt).setOnFocusChangeListener { focusedView, hasFocus ->
            if (focusedView != null) {
                // Hide a long question while typing to leave room for the answer
                if (requireView().findViewById<ISTextView>(R.id.titleQuestion).lineCount > 2) {
                    requireView().findViewById<ISTextView>(R.id.titleQuestion).visibility = if (!hasFocus) View.VISIBLE else View.GONE
                }
            }
        }
        // Unlike the system back handled by callback, this icon navigates up at once without
        // fading the content.
        requireView().findViewById<ISIconImageView>(R.id.back).setOnClickListener {
            findNavController().navigateUp()
        }
        // setAnswer only logs and hides the keyboard, since the text is already stored. Navigation
        // waits in the fade's end action, so the next screen opens only after the content has
        // faded out.
        requireView().findViewById<ISTextView>(R.id.action).setOnClickListener {
            requireView().findViewById<ISEditText>(R.id.textEt).text?.toString()?.let {
                setAnswer(it)

                requireView().findViewById<LinearLayout>(R.id.content).animate()
                    .alpha(0f).withEndAction {
                        findNavController().navigate(QuestionScreenFragmentDirections.actionQuestionScreenFragmentToAttachPhotoStoryScreenFragment())
                    }.start()
            }
        }
    }

    private fun bindQuestion(question: Question?, additional: List<Question>) {
        // With no arguments this falls back to -1 and the daily question is shown.
        moreIndex = this.arguments?.getLong("moreIndex") ?: -1

        if (moreIndex < 0) {
            requireView().findViewById<ISTextView>(R.id.titleQuestion).text = question?.text
            requireView().findViewById<ISEditText>(R.id.textEt).setText(question?.answer)
            requireView().findViewById<ISTextView>(R.id.more).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dividerMore).visibility = View.VISIBLE
        } else if (moreIndex in additional.indices) {
            val q = additional[moreIndex.toInt()]
            requireView().findViewById<ISTextView>(R.id.titleQuestion).text = q.text
            requireView().findViewById<ISEditText>(R.id.textEt).setText(q.answer)
            requireView().findViewById<ISTextView>(R.id.title).text = "${getString(R.string.add_story_question_title_bonus)}"

            if (moreIndex < additional.lastIndex) {
                requireView().findViewById<ISTextView>(R.id.more).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.dividerMore).visibility = View.VISIBLE
            }
        }

        requireView().findViewById<ISTextView>(R.id.more).setOnClickListener {
            // Non-premium users get the payment screen and stay on this question. Premium users
            // open this same screen again with moreIndex + 1, so from the daily question (-1) they
            // reach bonus question 0.
            if (!prefsManager.isPremium()) {
                subscriptionVM.showPaymentScreen(PaymentsUIEntry.MoreQuestions)
                requireView().findViewById<ISEditText>(R.id.textEt).clearFocusAndHide()
            } else {
                val text = requireView().findViewById<ISEditText>(R.id.textEt).text?.toString().orEmpty()

                setAnswer(text)

                findNavController().navigate(
                    QuestionScreenFragmentDirections.actionQuestionScreenFragmentSelf(
                        moreIndex + 1
                    )
                )
            }
        }
    }

    /**
     * Sends one question_screen_pressed event typed bonus or daily, with whether the answer is
     * filled, its length and the question id. It does not store the text, and it hides the
     * keyboard in both cases.
     */
    internal fun setAnswer(s: String) {
        if (moreIndex >= 0) {
            // An index outside additionalQuestions sends no event.
            // bindQuestion shows a bonus question only for an index in range.
            sharedVM.getStorySave().additionalQuestions?.getOrNull(moreIndex.toInt())?.let {
                analytics.sendEvent(
                    "question_screen_pressed",
                    mapOf(
                        "filled" to (s.isNotEmpty()).toString(),
                        "count" to s.length.toString(),
                        "question" to it.id,
                        "type" to "bonus"
                    )
                )
            }
        } else {
            sharedVM.getStorySave().question?.let {
                analytics.sendEvent(
                    "question_screen_pressed",
                    mapOf(
                        "filled" to (s.isNotEmpty()).toString(),
                        "count" to s.length.toString(),
                        "question" to it.id,
                        "type" to "daily"
                    )
                )
            }
        }
        requireView().findViewById<ISEditText>(R.id.textEt).clearFocusAndHide()
    }

    /**
     * Uses getOrNull, so an out-of-range moreIndex or a missing list writes nothing instead of
     * throwing; a null daily question is skipped the same way.
     */
    private fun applyAnswer(s: String) {
        if (moreIndex >= 0) {
            sharedVM.getStorySave().additionalQuestions?.getOrNull(moreIndex.toInt())?.answer = s
        } else {
            sharedVM.getStorySave().question?.answer = s
        }
    }

    /**
     * Enabled from creation and registered in onViewCreated. It intercepts system back so the
     * content fades before navigateUp runs, and it is disabled in onDestroyView.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireView().findViewById<LinearLayout>(R.id.content)?.animate()
                ?.alpha(0f)?.withEndAction {
                    findNavController().navigateUp()
                }?.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationShow.destroy()
        // Cancels a running fade; a ViewPropertyAnimator end action runs only when the animation
        // ends normally, so a cancelled fade does not navigate.
        requireView().findViewById<LinearLayout>(R.id.content).animate().cancel()
        callback.disable()
        requireView().findViewById<ISEditText>(R.id.textEt).clearFocusAndHide()
    }

    private fun startShowAnim() {
        // The keys are the names ChainAnimation is given for each view; the map ties them to this
        // layout's views.
        animationShow.setViews(
            mapOf(
                "action" to requireView().findViewById<ISTextView>(R.id.action),
                "more" to requireView().findViewById<ISTextView>(R.id.more),
                "moreDivider" to requireView().findViewById<View>(R.id.dividerMore),
                "back" to requireView().findViewById<ISIconImageView>(R.id.back),
                "title" to requireView().findViewById<ISTextView>(R.id.title),
                "subtitle" to requireView().findViewById<ISTextView>(R.id.titleQuestion),
                "subtitle2" to requireView().findViewById<ISEditText>(R.id.textEt)
            )
        )
        // The lambda makes the content fully visible again, reversing the alpha of 0 set in
        // onViewCreated and by the exit fades.
        animationShow.animate {
            requireView().findViewById<LinearLayout>(R.id.content)?.let {
                it.alpha = 1f
            }
        }
    }
}
