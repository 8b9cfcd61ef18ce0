package com.drarenex.android.main_screen.detail_story_screen

import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.add_story_screen.StoryTestBackend
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityMapper
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModel
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper
import com.drarenex.android.main_screen.add_story_screen.await
import com.drarenex.android.main_screen.add_story_screen.eventually
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingMapper
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenViewModel
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.model.EditDetailStoryMapper
import com.drarenex.android.main_screen.detail_story_screen.model.DetailStoryMapper
import com.drarenex.data.activity.ActivitiesRepositoryImpl
import com.drarenex.data.feeling.FeelingsRepositoryImpl
import com.drarenex.domain.activity.GetActivities
import com.drarenex.domain.feeling.GetFeelings
import com.drarenex.domain.media.use_case.CreateCoverStory
import com.drarenex.domain.media.use_case.CreateMediaUpdateStory
import com.drarenex.domain.question.Question
import com.drarenex.domain.story.model.Story
import com.drarenex.domain.story.model.StorySave
import com.drarenex.domain.story.use_case.DeleteStory
import com.drarenex.domain.story.use_case.GetStory
import com.drarenex.domain.story.use_case.UpdateStory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Detail and edit of a saved story through their view models, down to the stand-in server and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetailStoryScreensTest {

    private val backend = StoryTestBackend()
    private val userId = backend.signIn()
    private val story: Story = runBlocking {
        val question = backend.questions.getQuestion()
        val bonus = question.additionalQuestions
        backend.stories.createStory(
            StorySave(
                DAY, 2, 3, 4, "walk", "a long walk", listOf(backend.media.createStoryMedia(backend.photo("a.png"))),
                question = Question(question.id, question.text, "the sea"),
                additionalQuestions = listOf(bonus[0].copy(answer = "gulls"), bonus[1].copy(answer = ""))
            )
        ).also { backend.stories.saveStoryLocal(it) }
    }
    private val detailVM = backend.run {
        DetailScreenViewModel(
            GetStory(stories), DetailStoryMapper(context), DeleteStory(stories), CreateMediaUpdateStory(media, stories),
            StoryMediaModelMapper(), UpdateStory(stories), UnitMapper()
        )
    }

    @After
    fun close() = backend.close()

    private fun stored() = runBlocking { backend.stories.getStoryById(story.id) }
    private fun remote() = runBlocking { backend.stories.getStories(userId) }

    @Test
    fun detailShowsSavedStory() {
        detailVM.getStory(story.id)

        val detail = detailVM.story.await().data()!!
        assertEquals(listOf("walk", "a long walk", "the sea"), listOf(detail.name, detail.description, detail.questionAnswer))
        // only the answered bonus question is shown
        assertEquals(listOf("gulls"), detail.additionalQuestions.map { it.answer })
        assertEquals(story.media, detail.media)
        val resources = backend.context.resources
        val icons = resources.obtainTypedArray(R.array.emotion_icons)
        assertEquals(icons.getResourceId(resources.getIntArray(R.array.emotions).indexOf(2), -1), detail.emotionResId)
        icons.recycle()
    }

    @Test
    fun editingTextFeelingAndCoverUpdatesServerAndRoom() {
        val vm = backend.run {
            EditDetailStoryScreenViewModel(
                GetStory(stories), GetActivities(ActivitiesRepositoryImpl(resources)), ActivityMapper(),
                GetFeelings(FeelingsRepositoryImpl(resources)), FeelingMapper(), EditDetailStoryMapper(context),
                CreateCoverStory(media), StoryMediaModelMapper(), UpdateStory(stories), UnitMapper()
            )
        }
        vm.getDetailStory(story.id)
        assertEquals("a long walk", vm.story.await().data()!!.description)
        val feeling = vm.feelings.await().data()!!.first { it.id != 4 }
        assertTrue(vm.feelings.value!!.data()!!.single { it.isEnabled }.id == 4)

        vm.storyUpdate?.description = "a short walk"
        vm.storyUpdate?.feelingId = feeling.id
        val covers = mutableListOf<State<StoryMediaModel>?>()
        vm.createCoverStory.observeForever { covers.add(it) }
        vm.createCoverStory(backend.photo("cover.png"))
        eventually { covers.any { it is State.Success } }
        vm.storyUpdate?.cover = covers.firstNotNullOf { it?.data() }.media
        assertTrue(vm.isEdited())
        vm.updateCurrentStory()

        assertTrue(vm.updateStoryAction.await() is State.Success)
        val saved = stored()!!
        assertEquals(remote().single(), saved)
        assertEquals(listOf("a short walk", feeling.id, vm.storyUpdate!!.cover!!.id), listOf(saved.description, saved.feelingId, saved.cover!!.id))
        assertEquals("walk", saved.name)
    }

    @Test
    fun removingAndAddingPhoto() {
        detailVM.getStory(story.id)
        detailVM.story.await()

        detailVM.removeMedia()
        eventually { stored()!!.media.isEmpty() }
        assertTrue(remote().single().media.isEmpty())

        detailVM.createMedia(backend.photo("b.png"))
        val added = detailVM.storyMedia.await().data()!!.media
        assertEquals(listOf(added), stored()!!.media)
        assertEquals(listOf(added), remote().single().media)
    }

    @Test
    fun deletingStory() {
        detailVM.getStory(story.id)
        detailVM.story.await()

        detailVM.deleteStory()

        assertTrue(detailVM.deleteStory.await() is State.Success)
        assertNull(stored())
        assertTrue(remote().isEmpty())
    }

    companion object {
        private const val DAY = 1_700_000_000_000L
    }
}
