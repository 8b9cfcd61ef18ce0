/*
 * Backs the stories screen by loading the user name, story count, morning motivation, calendar
 * days and the story for currentDate into LiveData, then choosing an animation. start() runs this
 * load, and each assignment to currentDate reruns the motivation and story part through
 * updateStoryByDate. The flags addStoryClicked, detailStoryClicked and started are shared between
 * start() and updateAnimationType(): the caller sets the click flags before start(), and the first
 * animation choice clears them. The motivation is loaded before the story so that the animation
 * step can read currentMotivation when it logs its analytics event.
 */
package com.drarenex.android.main_screen.stories_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.analytics.Analytics
import com.drarenex.android.State
import com.drarenex.android.main_screen.stories_screen.model.AnimationType
import com.drarenex.android.main_screen.stories_screen.model.CalendarDay
import com.drarenex.android.main_screen.stories_screen.model.CalendarDayMapper
import com.drarenex.android.main_screen.stories_screen.model.MotivationModel
import com.drarenex.android.main_screen.stories_screen.model.MotivationModelMapper
import com.drarenex.android.main_screen.stories_screen.model.StoryCountMapper
import com.drarenex.android.main_screen.stories_screen.model.StoryModel
import com.drarenex.android.main_screen.stories_screen.model.StoryModelMapper
import com.drarenex.android.main_screen.stories_screen.model.StoryType
import com.drarenex.android.main_screen.stories_screen.model.StoryUserNameMapper
import com.drarenex.android.main_screen.stories_screen.model.StoryUserNameModel
import com.drarenex.android.util.toDay
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.calendar.CalendarProducer
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.DataState
import com.drarenex.domain.motivation.use_case.GetMotivation
import com.drarenex.domain.story.model.StoryUpdate
import com.drarenex.domain.story.use_case.GetStoryByDate
import com.drarenex.domain.story.use_case.GetStoryCount
import com.drarenex.domain.story.use_case.UpdateStory
import com.drarenex.domain.user.use_case.GetLocalUser
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class StoriesScreenViewModel @Inject constructor(
    private val getUser: GetLocalUser,
    private val toUserName: StoryUserNameMapper,
    private val getStoryByDate: GetStoryByDate,
    private val toStoryModel: StoryModelMapper,
    private val toCalendarDays: CalendarDayMapper,
    private val calendarProducer: CalendarProducer,
    private val authLocalManager: AuthLocalManager,
    private val getMotivation: GetMotivation,
    private val motivationModelMapper: MotivationModelMapper,
    private val getStoryCount: GetStoryCount,
    private val storyCountMapper: StoryCountMapper,
    private val updateStory: UpdateStory,
    private val prefsManager: PrefsManager,
    private val analytics: Analytics
) : ViewModel() {

    private val _userName = MutableLiveData<State<StoryUserNameModel>>()
    val userName: LiveData<State<StoryUserNameModel>> get() = _userName

    private val _showAnimation = MutableLiveData<AnimationType>()
    val showAnimation: LiveData<AnimationType> get() = _showAnimation

    private val _currentStory = MutableLiveData<State<StoryModel?>>()
    val currentStory: LiveData<State<StoryModel?>> get() = _currentStory

    /**
     * Starts as State.Empty so that start() builds the calendar only once; later calls to start()
     * keep the list, and only loadMoreCalendar grows it.
     */
    private val _calendarDay = MutableLiveData<State<List<CalendarDay>>>(State.Empty)
    val calendarDay: LiveData<State<List<CalendarDay>>> get() = _calendarDay

    private val _motivation = MutableLiveData<State<MotivationModel?>>()
    fun getMotivation(): LiveData<State<MotivationModel?>> = _motivation

    private val _storyCount = MutableLiveData<State<Long>>()
    val storyCount: LiveData<State<Long>> get() = _storyCount

    /**
     * Remembers whether the last story shown was filled, so that a later reload plays
     * POP_TO_FILLED only when the screen changes from empty to filled.
     */
    var currentStoryType = StoryType.EMPTY

    /**
     * Stays false until the first updateAnimationType call, which uses the entry animations; every
     * later call uses the pop animations instead.
     */
    var started = false
    var addStoryClicked = false
    var detailStoryClicked = false
    /**
     * Passed to calendarProducer.getDays by both start() and loadMoreCalendar().
     */
    var lastTime = 0L

    // Every assignment reloads the story for the selected date
    var currentDate: Long by Delegates.observable(Calendar.getInstance().toDay().time.time) { _, _, _ ->
        updateStoryByDate()
    }

    fun start() {
        // Set at once, before the coroutine loads any data, so the screen can prepare a back
        // animation while the story is still loading.
        if (addStoryClicked) _showAnimation.value = AnimationType.PREPARE_BACK_ANIM
        else if (detailStoryClicked) _showAnimation.value = AnimationType.PREPARE_BACK_ANIM_DETAIL
        viewModelScope.launch {
            val user = getUser()
            _userName.value = toUserName(user)
            // Launches its own coroutine, so the rest of start() does not wait for the count.
            retrieveStoryCount()
            getMorningMotivation()
            if (_calendarDay.value is State.Empty) _calendarDay.value = toCalendarDays(DataState.Success(calendarProducer.getDays(lastTime)))
            // Runs after getMorningMotivation returns, so updateAnimationType sees the new
            // motivation value.
            _currentStory.value = toStoryModel(getStoryByDate(currentDate))
            updateAnimationType()
        }

    }

    fun resetAnimationType() {
        // Clearing the value lets observers treat each animation as a single event.
        _showAnimation.value = null
    }

    fun loadMoreCalendar() {
        // New days are appended only when both the mapped result and the current list are
        // State.Success; in any other case the fetched days are dropped.
        viewModelScope.launch {
            val calendarDays = calendarProducer.getDays(lastTime)
            val state = toCalendarDays(DataState.Success(calendarDays))
            val currentList = _calendarDay.value
            if (state is State.Success && currentList is State.Success) {
                val updatedCalendarDayList = currentList.data.toMutableList()
                updatedCalendarDayList.addAll(state.data)
                _calendarDay.value = State.Success(updatedCalendarDayList)
            }
        }
    }

    //return is favorite
    fun toggleFavorite(): Boolean {
        // The favourite flag is read before the coroutine starts, and its negation is returned at
        // once, without waiting for updateStory.
        val currentStoryFavorite = currentStoryModel?.isFavorite ?: false
        viewModelScope.launch {
            val currentStory = currentStoryModel ?: return@launch
            // Flips the flag on the model object held in _currentStory itself, without posting a
            // new LiveData value.
            currentStory.isFavorite = !currentStoryFavorite
            // Only the story id and the new favourite flag are passed; every other argument is
            // null.
            val update = StoryUpdate(
                currentStory.id,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                currentStory.isFavorite
            )
            updateStory(update)
        }
        return !currentStoryFavorite
    }

    //return is User logged in
    fun isLoggedIn(): Boolean {
        return authLocalManager.hasAuth()
    }

    private fun updateAnimationType() {
        // A story counts as present only when the state is Success with non-null data, so any
        // other state takes the same path as an empty story.
        val currentStory = (_currentStory.value as? State.Success)?.data
        if (!started) {
            started = true
            // Example: on the first call, with addStoryClicked true and no story for the date, the
            // result is BACK_SHOW_ANIM_EMPTY, and the motivation event is logged if a motivation
            // is loaded.
            if (addStoryClicked) {
                if (currentStory == null) {
                    if (currentMotivation != null) analytics.sendEvent("main_morning_motivation_shown")
                    _showAnimation.value = AnimationType.BACK_SHOW_ANIM_EMPTY
                } else _showAnimation.value = AnimationType.BACK_SHOW_ANIM_FILLED
            } else if (detailStoryClicked) {
                _showAnimation.value = AnimationType.BACK_SHOW_ANIM_DETAIL
            } else {
                if (currentStory == null) {
                    if (currentMotivation != null) analytics.sendEvent("main_morning_motivation_shown")
                    _showAnimation.value = AnimationType.START_SHOW_ANIM_EMPTY
                } else _showAnimation.value = AnimationType.START_SHOW_ANIM_FILLED
            }
            // Cleared so that a later start() prepares no back animation unless the caller sets a
            // flag again.
            addStoryClicked = false
            detailStoryClicked = false
        } else {
            // An empty story always posts POP_TO_EMPTY, even if the screen was already empty, but
            // a filled story posts POP_TO_FILLED only when the previous type was not FILLED.
            if (currentStory == null) {
                if (currentMotivation != null) analytics.sendEvent("main_morning_motivation_shown")
                _showAnimation.value = AnimationType.POP_TO_EMPTY
            } else if (currentStoryType != StoryType.FILLED) {
                _showAnimation.value = AnimationType.POP_TO_FILLED
            }
        }

        val s = if (currentStory == null) {
            StoryType.EMPTY
        } else StoryType.FILLED

        // Saved for the next call's comparison in the branch above.
        currentStoryType = s

    }

    private suspend fun getMorningMotivation() {
        val date = Calendar.getInstance()
        val hour = date.get(Calendar.HOUR_OF_DAY)
        // The motivation is shown only when 6 <= hour < 12. For example, hour 5 or hour 12 clears
        // it, and hour 9 goes on to the date check.
        if ((6 > hour) || (12 <= hour)) _motivation.value = null
        else {
            // Both sides are day-truncated millisecond values, so this holds only when the
            // selected date is today and the first story has been added.
            if (date.toDay().timeInMillis == currentDate && prefsManager.isFirstStoryAdded()) {
                // Once a motivation value is set, it is kept and not fetched again until a later
                // check clears it.
                if (_motivation.value != null) return
                val result = getMotivation.invoke(date.toDay().timeInMillis)
                _motivation.value = motivationModelMapper(result)
            } else _motivation.value = null
        }
    }

    fun updateStoryByDate() {
        // Each date change launches a new coroutine; the motivation runs before the story load, as
        // in start().
        viewModelScope.launch {
            getMorningMotivation()
            _currentStory.value = toStoryModel(getStoryByDate(currentDate))
            updateAnimationType()
        }
    }

    private fun retrieveStoryCount() {
        viewModelScope.launch {
            // The count is mapped straight into the LiveData with no check on the result.
            _storyCount.value = storyCountMapper(getStoryCount.invoke())
        }
    }

    val currentStoryModel: StoryModel?
        get() = _currentStory.value?.data()

    val currentMotivation: MotivationModel?
        get() = _motivation.value?.data()
}
