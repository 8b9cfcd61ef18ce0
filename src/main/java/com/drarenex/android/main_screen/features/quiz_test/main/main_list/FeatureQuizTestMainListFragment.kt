/*
 * Runs a one-question-at-a-time quiz screen whose data arrives through a view model shared with
 * the parent fragment. Once the quiz loads, the questions are handed on, and each current
 * question's items are shown in a RecyclerView with a step progress view and a "current/max"
 * counter. Tapping an answer records it and locks taps; 500 ms later the list fades out, the
 * screen moves to the next question and the list fades back in. On the last answered question a
 * result button appears, and a successful result request ends with a Lottie cycle, a fade-out and
 * navigation to the result screen.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.dialog_screen.DialogScreenData
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.dialog_screen.DialogScreenListener
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestSharedViewModel
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.adapter.QuizTestMainAdapter
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.model.QuizTestListItem
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizAnswer
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.dpToPx
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import com.drarenex.android.vm.ViewModelFactory
import kotlinx.android.synthetic.main.feature_test_main_list_fragment.*
import javax.inject.Inject

/**
 * Acting as DialogScreenListener lets the exit dialog built in showExitDialog report its two
 * buttons back through actionLeft and actionRight.
 */
class FeatureQuizTestMainListFragment : BaseFragment(), DialogScreenListener {

    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutId: Int = R.layout.feature_test_main_list_fragment
    /**
     * The delegate reads factory when vm is first used, so factory must be injected before that.
     */
    private val vm: FeatureQuizTestMainListViewModel by viewModels { factory }
    /**
     * Records whether getResult is currently faded in, so animateButton starts its animations only
     * when this changes.
     */
    private var buttonShown = false
    /**
     * Reset for every new view so the entry animation plays once, on the first question that
     * binds.
     */
    private var isStarted = false
    lateinit var sharedVM: FeatureQuizTestSharedViewModel
    lateinit var ianVM: InAppNotificationVM
    internal var isAnimated = false
    /**
     * Posted 500 ms after an answer tap; taps are unlocked inside the animateNext action, just
     * before nextQuestion runs.
     */
    private var runnableNext = Runnable {
        animateNext {
            toggleClick(true)
            nextQuestion()
        }
    }
    /**
     * Lazy, so the context is read at first use in startAnimation rather than at construction.
     */
    private val animationShow by lazy {
        ChainAnimation(context, "feature_quiz_main_list_screen_show_anim.json")
    }
    /**
     * Sends the system back press to the same exit dialog as the close button.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            // Activity scope means every fragment of this activity gets the same notification view
            // model instance.
            ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isStarted = false
        // Content stays invisible until the entry animation's completion callback sets alpha to 1.
        content.alpha = 0f
        addBackPressedCallback(callback)
        parentFragment?.let {
            // Must be assigned before the quiz observer below is registered, because that observer
            // reads sharedVM.
            sharedVM = ViewModelProvider(it).get(FeatureQuizTestSharedViewModel::class.java)
        }
        progressView.next()
        initViews()
        vm.currentQuestion.observe(viewLifecycleOwner) {
            // A null value binds nothing and also leaves the entry animation pending.
            bindQuestion(it ?: return@observe)
            if (isStarted.not()) {
                startAnimation()
                isStarted = true
            }
        }
        // Progress shows loading on getResult and the overlay; Success passes the data to sharedVM
        // and starts the exit sequence; Error shows a notification and hides the overlay.
        vm.resultData.observe(viewLifecycleOwner) {
            val isLoading = it is State.Progress
            getResult.setLoading(isLoading)
            if (it is State.Success) {
                analytics.sendEvent("quiz_question_server_result", mapOf("type" to "success"))
                sharedVM.setResult(it.data)
                toggleProgress(false, true)
            } else if (it is State.Error) {
                analytics.sendEvent("quiz_question_server_result", mapOf("type" to "error",
                    "error" to it.error.message))
                ianVM.show(IANData(it.error.message, IANType.ERROR))
                toggleProgress(false, false)
            } else if (isLoading) {
                toggleProgress(true, false)
            }
        }
        sharedVM.quiz.observe(viewLifecycleOwner) {
            if (it is State.Success) {
                // Every Success reloads the questions; steps becomes the question count, which
                // bindCounter shows as the maximum.
                val questions = it.data.data.list
                vm.quizId = it.data.id
                vm.setQuestions(questions)
                progressView.steps = questions.size
                nextQuestion()
            }
        }
    }

    /**
     * Cancels view animations and the pending runnable so no callback runs on a destroyed view;
     * the adapter field is kept, so initAdapter reuses it for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        list.animate().cancel()
        content.animate().cancel()
        progressLottie.removeAllAnimatorListeners()
        progressContainer.animate().cancel()
        list.removeCallbacks(runnableNext)
        list.adapter = null
        animationShow.destroy()
        callback.disable()
    }

    private fun initViews() {
        initRv()
        // With an earlier question available, taps are locked while the list fades and steps back;
        // on the first question it opens the exit dialog.
        back.setOnClickListener {
            if (isAnimated.not()) {
                if (canPrev()) {
                    toggleClick(false)
                    animateNext {
                        toggleClick(true)
                        prevQuestion()
                    }
                } else close()
            }
        }
        close.setOnClickListener { close() }
        getResult.setOnClickListener {
            analytics.sendEvent("quiz_question_get_result_pressed", mapOf("quiz_id" to vm.quizId.toString()))
            vm.getResult()
        }
    }

    private fun initRv() {
        initAdapter()
        // With no item animator, submitted lists swap at once, leaving all motion to animateNext.
        list.itemAnimator = null
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }


    /**
     * The "stop" button clears the answers and leaves the screen; question_id is 1-based, so index
     * 0 is logged as "1".
     */
    override fun actionRight(tag: String) {
        analytics.sendEvent("quiz_question_close_alert_pressed", mapOf("type" to "stop", "question_id" to (vm.currentIndex + 1).toString(), "quiz_id" to vm.quizId.toString()))
        vm.resetAnswers()
        findNavController().navigateUp()
    }

    /**
     * The "cancel" button only logs the event.
     */
    override fun actionLeft(tag: String) {
        analytics.sendEvent("quiz_question_close_alert_pressed", mapOf("type" to "cancel", "question_id" to (vm.currentIndex + 1).toString(), "quiz_id" to vm.quizId.toString()))
    }

    private fun initAdapter() {
        // Built once and kept across view recreation; the callback gets a 0-based answer index,
        // logged 1-based (index 2 is sent as "3").
        if (this.adapter == null) {
            this.adapter = QuizTestMainAdapter {
                analytics.sendEvent("quiz_question_answer_pressed", mapOf("answer" to (it + 1).toString(), "question_id" to (vm.currentIndex + 1).toString(), "quiz_id" to vm.quizId.toString()))
                vm.setAnswer(it)
                toggleClick(false)
                // The selected answer stays on screen for 500 ms, and taps stay locked until
                // runnableNext's action unlocks them.
                list.postDelayed(runnableNext, 500)
            }
        }
    }

    private var adapter: QuizTestMainAdapter? = null

    private fun showExitDialog() {
        // The dialog is added as a child fragment inside content; commitNowAllowingStateLoss
        // commits at once and does not throw once state has been saved.
        childFragmentManager.beginTransaction()
            .add(content.id, DialogScreenFragment.newInstance(DialogScreenData("exit_dialog",
                getString(R.string.feature_quiz_test_exit_title),
                getString(R.string.feature_quiz_test_exit_subtitle),
                getString(R.string.feature_quiz_test_exit_left_action),
                getString(R.string.feature_quiz_test_exit_right_action)))
            ).commitNowAllowingStateLoss()
    }

    private fun bindQuestion(list: List<QuizTestListItem>) {
        adapter?.submitList(list)
        // A selected answer shows getResult only on the last question and hides it elsewhere; with
        // no selection the button is left as it was.
        val pos = list.indexOfFirst { it is FeatureTestQuizAnswer && it.isSelected }
        if (pos != -1) {
            animateButton(vm.isLast())
        }
        // The counter shows a 1-based position: currentIndex 2 with 10 steps gives "3/10".
        bindCounter(vm.currentIndex + 1, progressView.steps)
    }

    private fun bindCounter(current: Int, max: Int) {
        val text = "${current}/${max}"
        tvCounter.text = getString(R.string.feature_quiz_test_count, text).toSpannable().addSpan(
            arrayOf<CharacterStyle>(ForegroundColorSpan(ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal])),
            text
        )
        // Only the first bind fades the counter in; later binds find alpha already at 1.
        if (tvCounter.alpha == 0f) {
            tvCounter.animate().alpha(1f).start()
        }
    }

    private fun startAnimation() {
        animationShow.setViews(mapOf(
            "progress" to progressView,
            "count" to tvCounter,
            "back" to back,
            "close" to close,
            "list" to list
        ))
        // Content is made visible only when the chain animation completes.
        animationShow.animate(true) {
            content.alpha = 1f
        }
    }

    internal fun nextQuestion() {
        // Does nothing when there is no next question, so progressView and the question index move
        // together.
        if (canNext()) {
            progressView.next()
            vm.next()
        }
    }

    internal fun prevQuestion() {
        // Callers check canPrev first; getResult is hidden because a previous question is never
        // the last one.
        progressView.prev()
        vm.prev()
        animateButton(false)
    }

    internal fun animateNext(action: () -> Unit) {
        // On the last question the action runs at once with no fade. Otherwise the list fades out
        // and drops 20 px, the action swaps the content while it is hidden, and the list returns
        // after a 300 ms delay.
        if (vm.isLast().not()) {
            list.animate()
                .setStartDelay(0)
                .alpha(0f)
                .translationY(20f)
                .withEndAction {
                    action()
                    list.animate()
                        .setStartDelay(300)
                        .alpha(1f)
                        .translationY(0f)
                        .start()
                }
        } else action()
    }

    private fun canNext(): Boolean = vm.canNext()

    internal fun canPrev(): Boolean = vm.canPrev()

    internal fun close() {
       showExitDialog()
    }

    internal fun toggleClick(enable: Boolean) {
        // Answer taps and the back button are always locked or unlocked together.
        adapter?.isClickable = enable
        back.canClick = enable
    }

    private fun animateButton(isLast: Boolean) {
        if (buttonShown != isLast) {
            getResult.animate().alpha(if (isLast) 1f else 0f).start()
            // The target translation is dp(24) minus the current x, so the button ends 24dp from
            // the parent's left edge. At density 3 with back.x at 48 px, it shifts 72 − 48 = 24
            // px.
            back.animate().translationX(if (isLast) back.context.dpToPx(24) - back.x else 0f).start()
            buttonShown = isLast
        }
        // Set on every call, even when no animation runs.
        getResult.canClick = isLast
    }

    private fun toggleProgress(show: Boolean, success: Boolean) {
        // On success the overlay is not faded here; it stays up through the content fade and
        // navigation.
        if (success.not()) {
            progressContainer
                .animate()
                .alpha(if (show) 1f else 0f)
                .start()
        }
        // Clearing old listeners leaves only the current state's end handler attached.
        progressLottie.removeAllAnimatorListeners()
        if (show) {
            progressContainer.isClickable = true
            progressLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // While loading, each end of the Lottie calls this method again and replays
                    // it, so it loops until a new state replaces the listener.
                    toggleProgress(true, false)
                }
            })
        } else {
            // After success the overlay blocks touches; after an error it lets them through.
            progressContainer.isClickable = success
            progressLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (success) {
                        content.animate()
                            .alpha(0f)
                            .withEndAction {
                                // Navigation runs only after the current Lottie cycle ends and
                                // content has faded to 0.
                                findNavController().navigate(FeatureQuizTestMainListFragmentDirections.actionFeatureQuizTestMainListFragmentToFeatureQuizResultFragment())
                            }
                            .start()
                    }
                }
            })
        }
        progressLottie.playAnimation()
    }

}
