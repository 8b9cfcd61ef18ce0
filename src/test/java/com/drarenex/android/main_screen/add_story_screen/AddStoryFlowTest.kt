package com.drarenex.android.main_screen.add_story_screen

import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenViewModel
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityMapper
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoScreenViewModel
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenViewModel
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionMapper
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenViewModel
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingMapper
import com.drarenex.android.main_screen.add_story_screen.model.QuestionModelMapper
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenViewModel
import com.drarenex.android.main_screen.stories_screen.model.StoryModelMapper
import com.drarenex.data.activity.ActivitiesRepositoryImpl
import com.drarenex.data.emotion.EmotionsRepositoryImpl
import com.drarenex.data.feeling.FeelingsRepositoryImpl
import com.drarenex.domain.activity.GetActivities
import com.drarenex.domain.emotion.GetEmotions
import com.drarenex.domain.feeling.GetFeelings
import com.drarenex.domain.media.use_case.CreateStoryMedia
import com.drarenex.domain.question.use_case.GetQuestion
import com.drarenex.domain.story.use_case.CreateStory
import com.drarenex.domain.story.use_case.SaveLocalStoryWithCover
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The add-story steps through their view models and the shared one, down to the stand-in server and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddStoryFlowTest {

    private val backend = StoryTestBackend()
    private val sharedVM = AddStorySharedViewModel()
    private val saveVM = backend.run {
        SaveStoryScreenViewModel(
            CreateStory(stories), StoryModelMapper(context), SaveLocalStoryWithCover(stories, media), UnitMapper()
        )
    }

    @After
    fun close() = backend.close()

    @Test
    fun firstStoryIsSavedLocallyWithDefaultCover() {
        sharedVM.isFirstStory = true
        sharedVM.getStorySave().apply {
            date = DAY
            emotionId = 4
            activityId = 2
            feelingId = 3
            name = "first"
        }

        saveVM.saveStory(sharedVM.getStorySave())

        assertTrue(saveVM.saveStory.await() is State.Success)
        val stored = runBlocking { backend.db.storyDao().getStoryByDate(DAY) }!!
        assertEquals("first", stored.name)
        assertTrue(stored.cover!!.url.startsWith(backend.baseUrl))
    }

    @Test
    fun laterStoryIsSavedOnServerAndInRoom() {
        val userId = backend.signIn()
        val save = sharedVM.getStorySave().apply { date = DAY }

        // container: the daily question goes into the save
        val questionVM = AddStoryScreenViewModel(GetQuestion(backend.questions), QuestionModelMapper())
        questionVM.loadQuestion()
        val question = questionVM.storyQuestion.await().data()!!
        save.question = question.question
        save.additionalQuestions = question.addtionalQuestions

        // mood, activity and feeling pickers
        val emotionsVM = DescribeDayScreenViewModel(GetEmotions(EmotionsRepositoryImpl(backend.resources)), EmotionMapper())
        emotionsVM.retrieveEmotions()
        save.emotionId = emotionsVM.emotions.await().data()!!.last().id
        val activitiesVM = ActivityDayScreenViewModel(GetActivities(ActivitiesRepositoryImpl(backend.resources)), ActivityMapper())
        activitiesVM.retrieveActivities()
        save.activityId = activitiesVM.activities.await().data()!![1].id
        val feelingsVM = FeelingDayScreenViewModel(GetFeelings(FeelingsRepositoryImpl(backend.resources)), FeelingMapper())
        feelingsVM.retrieveFeelings()
        save.feelingId = feelingsVM.feelings.await().data()!![2].id

        // text, answer, photo, name
        save.description = "a long walk"
        save.question!!.answer = "the sea"
        val photoVM = AttachPhotoScreenViewModel(CreateStoryMedia(backend.media), StoryMediaModelMapper())
        photoVM.createMedia(backend.photo("walk.png"))
        save.media = listOf(photoVM.storyMedia.await().data()!!.media)
        save.name = "walk"

        saveVM.createStory(save)

        val created = saveVM.createdStory.await().data()!!
        val remote = runBlocking { backend.stories.getStories(userId) }.single()
        assertEquals(created.id, remote.id)
        assertEquals(listOf("walk", "a long walk", "the sea"), listOf(remote.name, remote.description, remote.question?.answer))
        assertEquals(save.media.single().id, remote.media.single().id)
        val stored = runBlocking { backend.stories.getStoryById(created.id) }!!
        assertEquals(remote, stored)
        assertEquals(listOf(save.emotionId, save.activityId, save.feelingId), listOf(stored.emotionId, stored.activityId, stored.feelingId))
    }

    companion object {
        private const val DAY = 1_700_000_000_000L
    }
}
