package com.drarenex.android.main_screen.filter_screen

import android.app.Application
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.main_screen.StoriesBackend
import com.drarenex.android.main_screen.await
import com.drarenex.android.main_screen.eventually
import com.drarenex.android.main_screen.filter_screen.model.FilterItemMapper
import com.drarenex.android.main_screen.filter_screen.model.FilterResultCountMapper
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenViewModel
import com.drarenex.android.main_screen.filtred_screen.model.FilterStoryModelMapper
import com.drarenex.android.main_screen.filtred_screen.model.FiltredInfoModelMapper
import com.drarenex.domain.story.use_case.GetFilteredStories
import com.drarenex.domain.story.use_case.GetStoryActivities
import com.drarenex.domain.story.use_case.GetStoryFeelings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterScreenViewModelTest {

    private lateinit var backend: StoriesBackend
    private var work = 0
    private var sport = 0
    private var joy = 0
    private var calm = 0

    @Before
    fun setUp() {
        backend = StoriesBackend()
        val activities = backend.app.resources.getIntArray(R.array.activities)
        val feelings = backend.app.resources.getIntArray(R.array.feelings)
        work = activities[0]
        sport = activities[1]
        joy = feelings[0]
        calm = feelings[1]
        backend.signUp()
        val day = 24 * 60 * 60 * 1000L
        val start = System.currentTimeMillis() - 30 * day
        listOf(work to joy, work to joy, work to calm, sport to joy).forEachIndexed { i, (activity, feeling) ->
            backend.addStory(start + i * day, activity, feeling)
        }
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel() = with(backend) {
        FilterScreenViewModel(
            GetStoryActivities(storyRepo, activitiesRepo), GetStoryFeelings(storyRepo, feelingsRepo),
            GetFilteredStories(storyRepo), FilterResultCountMapper(), FilterItemMapper()
        ).also { vm ->
            vm.getData()
            vm.feelings.await { it is State.Success }
            eventually { !vm.isProcessing && vm.activities.value is State.Success }
        }
    }

    private fun FilterScreenViewModel.activityPos(id: Int) = activities.value!!.data()!!.list.indexOfFirst { it.id == id }
    private fun FilterScreenViewModel.feelingPos(id: Int) = feelings.value!!.data()!!.list.indexOfFirst { it.id == id }

    @Test
    fun byActivityCountsItsStoriesAndOffersOnlyTheirFeelings() {
        val vm = viewModel()

        vm.setSelectedActivity(vm.activityPos(work))

        assertEquals(3L, vm.filterCount.await { it is State.Success && it.data != null }!!.data())
        eventually { !vm.isProcessing }
        val selectable = vm.feelings.value!!.data()!!.list.filter { it.canSelect }.map { it.id }
        assertEquals(listOf(joy, calm).sorted(), selectable.sorted())
    }

    @Test
    fun byFeelingCountsItsStories() {
        val vm = viewModel()

        vm.setSelectedFeeling(vm.feelingPos(joy))

        assertEquals(3L, vm.filterCount.await { it is State.Success && it.data != null }!!.data())
    }

    @Test
    fun byBothCountsTheMatchingStoriesAndTheFilteredScreenListsThem() {
        val vm = viewModel()
        vm.setSelectedActivity(vm.activityPos(work))
        vm.filterCount.await { it is State.Success && it.data == 3L }
        eventually { !vm.isProcessing }

        vm.setSelectedFeeling(vm.feelingPos(joy))

        assertEquals(2L, vm.filterCount.await { it is State.Success && it.data == 2L }!!.data())
        val filtred = with(backend) {
            FiltredScreenViewModel(GetFilteredStories(storyRepo), FilterStoryModelMapper(app), FiltredInfoModelMapper(app))
        }
        filtred.getFiltredStories(vm.getFilterModel())
        assertEquals(2, filtred.stories.await { it is State.Success }!!.data()!!.size)
        assertEquals(2, filtred.filtredInfo.await { it is State.Success }!!.data()!!.count)
    }
}
