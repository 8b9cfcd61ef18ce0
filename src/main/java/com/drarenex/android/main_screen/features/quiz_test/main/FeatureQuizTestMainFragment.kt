/*
 * Runs a one-question-at-a-time quiz screen with an agree column and a disagree column of answer
 * options, storing each pick in the view model and advancing with an animation. The quiz arrives
 * through the parent-scoped shared view model, which loads the questions and steps forward; each
 * current-question emission rebinds the views, and the first one starts the intro animation. While
 * an answer animation runs, `isAnimated` blocks option clicks and the back button. Requesting the
 * result shows a looping Lottie loader, and on success the result goes to the shared view model
 * before the screen fades and navigates to the result fragment.
 */
package com.drarenex.android.main_screen.features.quiz_test.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieAnimationView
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
import com.drarenex.android.main_screen.features.quiz_test.main.view.ChooseTextQuizView
import com.drarenex.android.main_screen.features.quiz_test.main.view.FeatureQuizProgressView
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizAnswer
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizQuestion
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.disable
import com.drarenex.android.util.dpToPx
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.spannable.addSpan
import com.drarenex.android.util.spannable.toSpannable
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_button.ISButton
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView

import kotlinx.android.synthetic.main.feature_quiz_test_main_fragment.*

import javax.inject.Inject

class FeatureQuizTestMainFragment : BaseFragment(), DialogScreenListener {
  override val layoutId: Int = R.layout.feature_quiz_test_main_fragment

  @Inject
  lateinit var factory: ViewModelFactory

  /**
   * Created lazily through the injected factory, so `factory` must be injected before `vm` is
   * first read.
   */
  val vm: FeatureQuizTestMainViewModel by viewModels { factory }
  lateinit var sharedVM: FeatureQuizTestSharedViewModel
  lateinit var ianVM: InAppNotificationVM
  /**
   * True from `animate` until the end action in `animateReverse`; option clicks and the back
   * button do nothing while it is set.
   */
  var isAnimated = false
  /**
   * Tracks whether the result button is currently faded in, so `animateButton` only animates on a
   * change.
   */
  private var buttonShown = false
  /**
   * Reset for each new view so the intro animation plays once per view, on the first question
   * emission.
   */
  private var isStarted = false

  private val animationShow: ChainAnimation by lazy {
    ChainAnimation(
        context,
        "feature_quiz_main_screen_show_anim.json",
        oneShot = false
    )
  }

  /**
   * Enabled from the start, so a system back press opens the exit dialog instead of leaving the
   * screen.
   */
  private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      close()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the activity, so notifications are shown by the activity-level view model.
    activity?.let { ianVM = ViewModelProvider(it).get(InAppNotificationVM::class.java) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    isStarted = false
    // Content stays invisible until the intro animation's callback in `startAnimation` sets its
    // alpha to 1.
    requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f
    addBackPressedCallback(callback)
    parentFragment?.let {
      sharedVM = ViewModelProvider(it).get(FeatureQuizTestSharedViewModel::class.java)
    }

    requireView().findViewById<FeatureQuizProgressView>(R.id.progressView).next()

    // Child 0 of each option list is not an answer, so child i maps to answer i - 1; for example,
    // tapping child 2 records answer 1. The other column's answer is set with index -1, matching
    // `setSelection`, which deselects every option there.
    requireView().findViewById<LinearLayout>(R.id.agreeLayout).findViewById<LinearLayout>(R.id.layout)
        .forEachIndexed { index, chooseView ->
          chooseView.setOnClickListener { clicked ->
            if (clicked is ChooseTextQuizView && !isAnimated) {
              // With more questions left, the pick plays the fly-out animation and then advances.
              // On the last question the option is only marked and the result button is shown.
              if (canNext()) {
                animate(
                    requireView().findViewById<LinearLayout>(R.id.agreeLayout),
                    requireView().findViewById<LinearLayout>(R.id.disagreeLayout),
                    clicked
                )
              } else {
                setSelection(
                    requireView().findViewById<LinearLayout>(R.id.agreeLayout),
                    requireView().findViewById<LinearLayout>(R.id.disagreeLayout),
                    clicked
                )
                animateButton(true)
              }
              vm.setAnswer(index - 1, FeatureTestQuizAnswer.Type.AGREE)
              vm.setAnswer(-1, FeatureTestQuizAnswer.Type.DISAGREE)
            }
          }
        }

    requireView().findViewById<LinearLayout>(R.id.disagreeLayout).findViewById<LinearLayout>(R.id.layout)
        .forEachIndexed { index, chooseView ->
          chooseView.setOnClickListener { clicked ->
            if (clicked is ChooseTextQuizView && !isAnimated) {
              if (canNext()) {
                animate(
                    requireView().findViewById<LinearLayout>(R.id.disagreeLayout),
                    requireView().findViewById<LinearLayout>(R.id.agreeLayout),
                    clicked
                )
              } else {
                setSelection(
                    requireView().findViewById<LinearLayout>(R.id.disagreeLayout),
                    requireView().findViewById<LinearLayout>(R.id.agreeLayout),
                    clicked
                )
                animateButton(true)
              }
              vm.setAnswer(index - 1, FeatureTestQuizAnswer.Type.DISAGREE)
              vm.setAnswer(-1, FeatureTestQuizAnswer.Type.AGREE)
            }
          }
        }

    vm.currentQuestion.observe(viewLifecycleOwner) { question ->
      bindQuestion(question)
      if (!isStarted) {
        startAnimation()
        isStarted = true
      }
    }

    // The button shows loading only while the state is Progress. Success passes the data to the
    // shared view model and plays the loader out before navigating, and Error shows a notification
    // and hides the loader.
    vm.resultData.observe(viewLifecycleOwner) { state ->
      requireView().findViewById<ISButton>(R.id.getResult).setLoading(state is State.Progress)
      when (state) {
        is State.Success -> {
          sharedVM.setResult(state.data)
          toggleProgress(false, true)
        }
        is State.Error -> {
          ianVM.show(
              IANData(
                  state.error.title,
                  IANType.ERROR
              )
          )
          toggleProgress(false, false)
        }
        is State.Progress -> toggleProgress(true, false)
        else -> {}
      }
    }

    // Questions and step count are set before `nextQuestion`, because `nextQuestion` advances only
    // when `canNext` is true.
    sharedVM.quiz.observe(viewLifecycleOwner) { state ->
      when (state) {
        is State.Success -> {
          val quiz = state.data.data
          vm.quizId = state.data.id
          vm.setQuestions(quiz.list)
          requireView().findViewById<FeatureQuizProgressView>(R.id.progressView).steps =
              quiz.list.size
          nextQuestion()
        }
        else -> {}
      }
    }

    initViews()
  }

  /**
   * Cancelling the animators keeps their end actions, which advance questions or navigate, from
   * running after the view is gone. Removing the Lottie listeners stops the loader loop and the
   * navigation callback.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    requireView().findViewById<LinearLayout>(R.id.agreeLayout).animate().cancel()
    requireView().findViewById<LinearLayout>(R.id.disagreeLayout).animate().cancel()
    requireView().findViewById<ConstraintLayout>(R.id.content).animate().cancel()
    requireView().findViewById<LottieAnimationView>(R.id.progressLottie).removeAllAnimatorListeners()
    requireView().findViewById<ConstraintLayout>(R.id.progressContainer).animate().cancel()
    callback.disable()
  }

  private fun initViews() {
    requireView().findViewById<LinearLayout>(R.id.agreeLayout).findViewById<TextView>(R.id.title)
        .text =
        getString(R.string.feature_quiz_test_agree_title)
    requireView().findViewById<LinearLayout>(R.id.disagreeLayout).findViewById<TextView>(R.id.title)
        .text =
        getString(R.string.feature_quiz_test_disagree_title)
    // On the first question there is nothing to step back to, so back opens the exit dialog
    // instead.
    requireView().findViewById<ISContainer>(R.id.back).setOnClickListener {
      if (!isAnimated) {
        if (canPrev()) {
          prevQuestion()
        } else {
          close()
        }
      }
    }
    requireView().findViewById<ImageView>(R.id.close).setOnClickListener { close() }
    requireView().findViewById<ISButton>(R.id.getResult).setOnClickListener { vm.getResult() }
  }

  /**
   * Right action of the exit dialog: answers are cleared before leaving, and the tag is not
   * checked.
   */
  override fun actionRight(tag: String) {
    vm.resetAnswers()
    findNavController().navigateUp()
  }

  private fun showExitDialog() {
    // Added as a child fragment inside the content container and committed at once, even if state
    // has already been saved.
    childFragmentManager.beginTransaction().add(
        content.id, DialogScreenFragment.newInstance(
        DialogScreenData(
            "exit_dialog", getString(R.string.feature_quiz_test_exit_title),
            getString(R.string.feature_quiz_test_exit_subtitle),
            getString(R.string.feature_quiz_test_exit_left_action),
            getString(R.string.feature_quiz_test_exit_right_action)
        )
    )
    ).commitNowAllowingStateLoss()
  }

  /**
   * Answer i is written into child i + 1, skipping the first child, as in the click handlers. A
   * restored selection shows the result button again only if this is the last question. The title
   * is faded back in because `animateReverse` fades it out.
   */
  private fun bindQuestion(question: FeatureTestQuizQuestion) {
    requireView().findViewById<ISTextView>(R.id.title).text = question.title
    question.agreeAnswers.forEachIndexed { index, item ->
      (requireView().findViewById<LinearLayout>(R.id.agreeLayout).findViewById<LinearLayout>(R.id.layout)[index + 1] as? ChooseTextQuizView)?.let {
        it.setText(item.title)
        it.select(item.isSelected)
        if (item.isSelected) {
          animateButton(vm.isLast())
        }
      }
    }
    question.disagreeAnswers.forEachIndexed { index, item ->
      (requireView().findViewById<LinearLayout>(R.id.disagreeLayout).findViewById<LinearLayout>(R.id.layout)[index + 1] as? ChooseTextQuizView)?.let {
        it.setText(item.title)
        it.select(item.isSelected)
        if (item.isSelected) {
          animateButton(vm.isLast())
        }
      }
    }
    requireView().findViewById<ISTextView>(R.id.title).animate().alpha(1f)
        .setStartDelay(0)
        .setDuration(150).start()
    bindCounter(
        vm.currentIndex + 1,
        requireView().findViewById<FeatureQuizProgressView>(R.id.progressView).steps
    )
  }

  /**
   * For example, current 3 with 10 steps gives "3/10", which is coloured with the theme's black
   * wherever it appears in the formatted string. The counter fades in only the first time, while
   * its alpha is still 0.
   */
  private fun bindCounter(current: Int, steps: Int) {
    val fullCount = "$current/$steps"
    requireView().findViewById<TextView>(R.id.tvCounter).text =
        getString(R.string.feature_quiz_test_count, fullCount)
            .toSpannable()
            .addSpan(
                arrayOf<CharacterStyle>(
                    ForegroundColorSpan(ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal])
                ),
                fullCount
            )
    if (requireView().findViewById<TextView>(R.id.tvCounter).alpha == 0f) {
      requireView().findViewById<TextView>(R.id.tvCounter).animate().alpha(1f).start()
    }
  }

  /**
   * Keys name the views the chain animation drives; the content becomes visible in the animation's
   * callback.
   */
  private fun startAnimation() {
    animationShow.setViews(
        mapOf(
            "progress" to progressView,
            "count" to tvCounter,
            "back" to back,
            "close" to close,
            "title" to title,
            "agree" to agreeLayout,
            "disagree" to disagreeLayout
        )
    )
    animationShow.animate(true) {
      content.alpha = 1F
    }
  }

  /**
   * Raises the chosen option and its column above their siblings, fades the other column out, and
   * scales the column to 1.2. The column moves to the agree column's y and to the horizontal
   * centre of `content`. For example, with content 1000 wide, column width 300 and x 600,
   * translationX becomes 500 - 600 - 150 = -250. Every option slides to the y of child 2, and only
   * the chosen one stays visible.
   */
  fun animate(selectedLayout: View, unselectedLayout: View, chooseView: ChooseTextQuizView) {
    chooseView.translationZ = 1F
    selectedLayout.translationZ = 1F
    isAnimated = true
    unselectedLayout.alpha = 1F
    unselectedLayout.animate().setStartDelay(0).alphaBy(-2F).start()
    selectedLayout.animate().setStartDelay(0).scaleX(1.2F).scaleY(1.2F).start()
    selectedLayout.animate().setStartDelay(0).setInterpolator(
        AccelerateDecelerateInterpolator()
    ).setDuration(300)
        .translationY(agreeLayout.y - selectedLayout.y)
        .translationX(
            content.width / 2F - selectedLayout.x - selectedLayout.width / 2F
        )
        .withEndAction { animateReverse(selectedLayout, unselectedLayout, chooseView) }
        .start()
    setSelection(selectedLayout, unselectedLayout, chooseView)
    selectedLayout.findViewById<LinearLayout>(R.id.layout).forEach { child ->
      if (child is ChooseTextQuizView) {
        child.animate().setStartDelay(0)
            .translationY(selectedLayout.findViewById<LinearLayout>(R.id.layout)[2].y - child.y)
            .alpha(if (child == chooseView) 1F else 0F)
            .start()
      }
    }
  }

  /**
   * Runs when the forward move ends, so `y` and `x` already include the translations and each
   * expression comes back to 0. For example, a column at 500 moved to 100 gives 100 - 100 = 0, and
   * the x from the example above becomes 500 - 350 - 150 = 0. The default 1000 ms delay keeps the
   * choice on screen before it returns.
   */
  private fun animateReverse(
      selectedLayout: View,
      unselectedLayout: View,
      chooseView: ChooseTextQuizView,
      delay: Long = 1000
  ) {
    selectedLayout.animate().setStartDelay(delay).scaleX(1F).scaleY(1F).start()
    // The title fades only when another question follows; `bindQuestion` fades it back in.
    if (canNext()) {
      title.animate().setStartDelay(delay)
          .setDuration(150)
          .alpha(0f).start()
    }
    selectedLayout.animate().setStartDelay(delay).setInterpolator(
        AccelerateDecelerateInterpolator()
    ).setDuration(300)
        .translationY(selectedLayout.y - agreeLayout.y)
        .translationX(
            content.width / 2F - selectedLayout.x - selectedLayout.width / 2F
        )
        .withEndAction {
          // Runs once the column is back in place: drawing order is restored, input is unlocked,
          // and the next question is requested.
          selectedLayout.translationZ = 0F
          chooseView.translationZ = 0F
          isAnimated = false
          nextQuestion()
        }
        .start()
    chooseView.select(false, delay)
    selectedLayout.findViewById<LinearLayout>(R.id.layout).forEach { child ->
      if (child is ChooseTextQuizView) {
        child.animate().setStartDelay(delay)
            .translationY(child.y - selectedLayout.findViewById<LinearLayout>(R.id.layout)[2].y)
            .alpha(1F)
            .start()
      }
    }
    unselectedLayout.animate().setStartDelay(delay).alpha(1F).start()
  }

  /**
   * Leaves exactly one option selected across both columns, the one passed in.
   */
  fun setSelection(selectedLayout: View, unselectedLayout: View, chooseView: ChooseTextQuizView) {
    unselectedLayout.findViewById<LinearLayout>(R.id.layout).forEach { child ->
      if (child is ChooseTextQuizView) {
        child.select(false)
      }
    }
    selectedLayout.findViewById<LinearLayout>(R.id.layout).forEach { child ->
      if (child is ChooseTextQuizView) {
        child.select(child == chooseView)
      }
    }
  }

  /**
   * The progress view and the view model advance together, only while more questions remain.
   */
  private fun nextQuestion() {
    if (canNext()) {
      progressView.next()
      vm.next()
    }
  }

  /**
   * Stepping back means the current question is no longer the last one, so the result button is
   * hidden; callers check `canPrev` first.
   */
  private fun prevQuestion() {
    progressView.prev()
    vm.prev()
    animateButton(false)
  }

  fun canNext() = vm.canNext()

  private fun canPrev() = vm.canPrev()

  private fun close() {
    showExitDialog()
  }

  /**
   * When shown, back is shifted so its x becomes 24 dp; for example, a button at 72 dp gets
   * translationX 24 - 72 = -48 dp. `canClick` is updated on every call, even when nothing
   * animates.
   */
  fun animateButton(isLast: Boolean) {
    if (buttonShown != isLast) {
      getResult.animate().alpha(if (isLast) 1f else 0f).start()
      back
          .animate()
          .translationX(
              if (isLast) dpToPx(
                  back.context,
                  24
              ) - back.x else 0f
          )
          .start()
      buttonShown = isLast
    }
    getResult.canClick = isLast
  }

  /**
   * On success the container is not faded and stays clickable, so it keeps covering the content
   * until navigation. Any earlier listener is removed first, so only one loop or end action is
   * attached at a time.
   */
  private fun toggleProgress(show: Boolean, success: Boolean) {
    if (!success) {
      progressContainer.animate().alpha(if (show) 1f else 0f).start()
    }
    progressLottie.removeAllAnimatorListeners()
    if (show) {
      progressContainer.isClickable = true
      // Restarting on each end keeps the loader looping while the request is in progress.
      progressLottie.addAnimatorListener(
          object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              super.onAnimationEnd(animation)
              progressLottie.playAnimation()
            }
          }
      )
    } else {
      progressContainer.isClickable = success
      // After the final play, success fades the content out and then navigates. A failure only
      // lets the fade-out finish.
      progressLottie.addAnimatorListener(
          object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              super.onAnimationEnd(animation)
              if (success) {
                content.animate().alpha(0f).withEndAction {
                  findNavController().navigate(
                      FeatureQuizTestMainFragmentDirections.actionFeatureQuizTestMainFragmentToFeatureQuizResultFragment2()
                  )
                }.start()
              }
            }
          }
      )
    }
    progressLottie.playAnimation()
  }
}
