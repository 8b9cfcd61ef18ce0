package com.drarenex.android.main_screen.stories_screen

import android.app.Application
import com.drarenex.android.State
import com.drarenex.android.main_screen.StoriesBackend
import com.drarenex.android.main_screen.await
import com.drarenex.android.main_screen.eventually
import com.drarenex.android.main_screen.stories_screen.model.CalendarDayMapper
import com.drarenex.android.main_screen.stories_screen.model.MotivationModelMapper
import com.drarenex.android.main_screen.stories_screen.model.StoryCountMapper
import com.drarenex.android.main_screen.stories_screen.model.StoryModelMapper
import com.drarenex.android.main_screen.stories_screen.model.StoryUserNameMapper
import com.drarenex.android.util.toDay
import com.drarenex.data.calendar.CalendarProducer
import com.drarenex.domain.motivation.use_case.GetMotivation
import com.drarenex.domain.story.use_case.GetStoryByDate
import com.drarenex.domain.story.use_case.GetStoryCount
import com.drarenex.domain.story.use_case.UpdateStory
import com.drarenex.domain.user.use_case.GetLocalUser
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesScreenViewModelTest {

    private lateinit var backend: StoriesBackend
    private val today = Calendar.getInstance().toDay().timeInMillis
    private val yesterday = today - 24 * 60 * 60 * 1000L

    @Before
    fun setUp() {
        backend = StoriesBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel() = with(backend) {
        StoriesScreenViewModel(
            GetLocalUser(userRepo), StoryUserNameMapper(app), GetStoryByDate(storyRepo), StoryModelMapper(app),
            CalendarDayMapper(), CalendarProducer(storyRepo), authLocal, GetMotivation(motivationRepo),
            MotivationModelMapper(), GetStoryCount(storyRepo), StoryCountMapper(), UpdateStory(storyRepo), prefs, analytics
        )
    }

    @Test
    fun showsTheSelectedDaysStoryAndTheCount() {
        backend.signUp()
        backend.addStory(today, 1, 1, "Walk in the park")
        backend.addStory(yesterday - 24 * 60 * 60 * 1000L, 1, 1, "Rainy day")
        val vm = viewModel()

        vm.start()

        val story = vm.currentStory.await { it is State.Success && it.data != null }!!.data()!!
        assertEquals("Walk in the park", story.title)
        assertEquals(2L, vm.storyCount.await { it is State.Success }!!.data())
        assertTrue(vm.calendarDay.await { it is State.Success }!!.data()!!.isNotEmpty())

        // A day without a story gives the empty state, not an error.
        vm.currentDate = yesterday
        assertEquals(State.Success(null), vm.currentStory.await { it is State.Success && it.data == null })
    }

    @Test
    fun likeAndUnlikeReachTheServerAndTheLocalTable() {
        val user = backend.signUp()
        backend.addStory(today, 1, 1)
        val vm = viewModel()
        vm.start()
        vm.currentStory.await { it is State.Success && it.data != null }

        assertTrue(vm.toggleFavorite())
        eventually { runBlocking { backend.storyRepo.getStoryByDate(today) }!!.isFavorite }
        assertTrue(runBlocking { backend.storyRepo.getStories(user.id) }.single().isFavorite)

        assertFalse(vm.toggleFavorite())
        eventually { !runBlocking { backend.storyRepo.getStoryByDate(today) }!!.isFavorite }
        assertFalse(runBlocking { backend.storyRepo.getStories(user.id) }.single().isFavorite)
    }
}
