package com.drarenex.data.local.db

import androidx.room.Room
import com.drarenex.data.gratitude.local.GratitudeEntity
import com.drarenex.data.mandala.local.MandalaDetailEntity
import com.drarenex.data.mandala.local.MandalaEntity
import com.drarenex.data.story.local.CoverMediaLocal
import com.drarenex.data.story.local.StoryEntity
import com.drarenex.data.story.local.StoryMediaLocal
import com.drarenex.data.story.local.StoryQuestionAdditionalLocal
import com.drarenex.data.story.local.StoryQuestionLocal
import com.drarenex.domain.mandala.model.MandalaDetail
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDBTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDB::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun story(id: Long, date: Long, emotionId: Int, activityId: Int, feelingId: Int) = StoryEntity(
        id, "story $id", date, emotionId, activityId, feelingId, "text", "answer",
        StoryQuestionLocal(7, "question"), listOf(StoryQuestionAdditionalLocal(StoryQuestionLocal(8, "bonus"), "more")),
        listOf(StoryMediaLocal(9, "photo")), CoverMediaLocal(10, "cover"), true
    )

    @Test
    fun storyIsFoundByDateAndByEachFilter() = runBlocking {
        val dao = db.storyDao()
        dao.saveStories(listOf(story(1, 100, emotionId = 3, activityId = 2, feelingId = 5), story(2, 200, emotionId = 1, activityId = 4, feelingId = 3)))

        val found = dao.getStoryByDate(100)!!
        assertEquals(1L, found.id)
        assertEquals("question", found.question?.questionText)
        assertEquals("more", found.additionalQuestions!!.single().answer)
        assertEquals(listOf(StoryMediaLocal(9, "photo")), found.media)
        assertEquals(CoverMediaLocal(10, "cover"), found.cover)
        assertNull(dao.getStoryByDate(300))

        assertEquals(setOf(5, 3), dao.getStoryFeelings().toSet())
        assertEquals(setOf(2, 4), dao.getStoryActivities().toSet())
        assertEquals(listOf(2L), dao.getStoriesByFeelingId(3).map { it.id })
        assertEquals(listOf(1L), dao.getStoriesByActivityId(2).map { it.id })
        assertEquals(listOf(1L), dao.getStoriesByFeelingActivityId(feelingId = 5, activityId = 2).map { it.id })
        assertEquals(listOf(3), dao.getStoryFeelingByActivity(4))
        assertEquals(listOf(2), dao.getStoryActivityByFeeling(5))

        dao.deleteStoryById(1)
        assertNull(dao.getStory(1))
    }

    @Test
    fun gratitudeAndMandalaRoundTrip() = runBlocking {
        db.gratitudeDao().saveGratitude(GratitudeEntity(4, 100, listOf("sun", "tea")))
        assertEquals(listOf("sun", "tea"), db.gratitudeDao().getGratitudeByDate(100)!!.list)
        assertEquals(1L, db.gratitudeDao().getGratitudesCount())
        db.gratitudeDao().deleteGratitudeById(4)
        assertEquals(0L, db.gratitudeDao().getGratitudesCount())

        val layers = listOf(MandalaDetail.Layer(1, "M0,0L1,1", 0xFF0000, 0x00FF00, 1.5f, 0))
        db.mandalaDao().saveMandala(MandalaEntity(6, true, "image"))
        db.mandalaDao().saveMandlaDetail(MandalaDetailEntity(6, true, 10f, 20f, layers))
        assertEquals(true, db.mandalaDao().getMandalaById(6)?.isStarted)
        val detail = db.mandalaDao().getMandlaDetailById(6)!!
        assertEquals(layers, detail.list)
        assertEquals(20f, detail.viewportHeight)
    }
}
