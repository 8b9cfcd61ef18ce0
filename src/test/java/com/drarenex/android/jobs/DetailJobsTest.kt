/*
 * Takes one story through its detail screen under Robolectric. The stub server first gets an
 * account with today's story and a patch with one answered and one blank bonus question. The user
 * then signs in, views the story, adds and removes a photo, edits the text, feeling, emotion and
 * cover, and deletes the story. Each UI step waits on the main host's top fragment or on the
 * server's stories, and the checks read server JSON and the local database. The shared camera
 * helpers are cameraAppAndPermissions and checkCameraAndCancel.
 */
package com.drarenex.android.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenFragment
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenFragment
import com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment
import com.drarenex.data.LocalFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A saved story's detail screen from the stories tab: view, photo (gallery, camera, cancel), edit, delete. */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest : LaunchedApp() {

    /**
     * Re-reads the main host's top on every call, since the edit and detail screens replace each
     * other there.
     */
    private fun main() = top(R.id.nav_host_fragment_main)

    @Test
    fun storyIsViewedGetsAPhotoIsEditedAndDeleted() {
        val token = accountWithTodaysStory("iris@example.org", "secret-1")
        // Question 101 gets an answer and 102 an empty one; only the answered one may be shown.
        serverCall("PATCH", "stories/${serverStories(token).single()["id"]}.json",
            """{"additionalQuestions":[{"question":101,"answer":"Ana"},{"question":102,"answer":""}]}""", token)
        // The camera app and permissions are set up before login, so both photo sheets can reach
        // the camera.
        cameraAppAndPermissions()
        openLogin("iris@example.org", "secret-1")
        waitForStories("Nora")
        // Declared var because the detail screen is looked up again after the edit screen closes.
        var detail = openTodaysStory()
        // only the answered bonus question shows
        waitFor("the story's texts") {
            texts(detail.view).containsAll(listOf("walk", "a long walk", "the sea", "Who shared that moment with you?", "Ana"))
        }
        // The text of the question with the blank answer must not be shown anywhere.
        assertTrue(texts(detail.view).none { it == "How can you find more of it tomorrow?" })

        // the camera and cancel on the photo sheet; add a photo from the gallery, then remove it
        checkCameraAndCancel(detail, openSheet(detail, R.id.addMedia))
        pickFromGallery(detail, R.id.addMedia, picture("photo.png"))
        // The upload counts only once the server's story holds exactly one media item.
        waitFor("photo on the server") { serverStories(token).single()["media"].asJsonArray.size() == 1 }
        assertTrue(detail.requireView().findViewById<View>(R.id.ivMedia).visibility == View.VISIBLE)
        click(detail, R.id.deleteMedia)
        waitFor("photo removed on the server") { serverStories(token).single()["media"].asJsonArray.size() == 0 }

        // edit text, feeling, emotion and cover
        click(detail, R.id.more)
        // canClick gating makes the tap wait until the menu's edit button accepts it.
        waitFor("edit button") { detail.requireView().findViewById<com.drarenex.android.widget.is_container.ISContainer>(R.id.edit).canClick }
        click(detail, R.id.edit)
        waitFor("edit screen") { main() is EditDetailStoryScreenFragment }
        val edit = main() as EditDetailStoryScreenFragment
        waitFor("story in the edit screen") { texts(edit.view).contains("a long walk") }
        type(edit, R.id.textEt, "a short walk")
        val feelings = edit.requireView().findViewById<RecyclerView>(R.id.rvFeeling)
        // Waits for more than one laid-out feeling so that the first child is a real item.
        waitFor("feelings") { feelings.childCount > 1 }
        // getChildAt(0) is the first laid-out child, which is adapter position 0 only while the
        // list is unscrolled.
        feelings.getChildAt(0).performClick()
        click(edit, R.id.emotion)
        waitFor("emotion picker") { edit.childFragmentManager.fragments.any { it is EditEmotionScreenFragment && it.view != null } }
        val picker = edit.childFragmentManager.fragments.first { it is EditEmotionScreenFragment }
        waitFor("emotions") { picker.requireView().findViewById<ViewPager2>(R.id.vpPicker).adapter!!.itemCount > 4 }
        // Setting currentItem moves the emotion pager straight to page 4 without a swipe.
        picker.requireView().findViewById<ViewPager2>(R.id.vpPicker).currentItem = 4
        tap(picker, R.id.save)
        checkCameraAndCancel(edit, openSheet(edit, R.id.editImage))
        pickFromGallery(edit, R.id.editImage, picture("cover.png"))
        // The old cover id is read before the upload is awaited, so the wait can see the view
        // model's cover change.
        val oldCover = serverStories(token).single()["cover"].asJsonObject["id"].asLong
        waitFor("cover uploaded") { edit.vm.storyUpdate?.cover?.id?.let { it != oldCover } == true }
        click(edit, R.id.save)
        waitFor("detail again") { main() is DetailStoryScreenFragment }
        detail = main() as DetailStoryScreenFragment
        waitFor("new text shown") { texts(detail.view).contains("a short walk") }
        val saved = serverStories(token).single()
        assertEquals("a short walk", saved["notes"].asString)
        // Only inequality is asserted, so any new feeling and any emotion other than the old ones
        // pass.
        assertTrue(saved["feelingType"].asInt != 4 && saved["dayRate"].asInt != 2)
        assertTrue(saved["cover"].asJsonObject["id"].asLong != oldCover)

        // delete
        val id = saved["id"].asLong
        click(detail, R.id.more)
        waitFor("delete button") { detail.requireView().findViewById<com.drarenex.android.widget.is_container.ISContainer>(R.id.delete).canClick }
        click(detail, R.id.delete)
        waitFor("delete dialog") { detail.childFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.actionRight) != null } }
        // The last child fragment is taken to be the dialog that has just opened.
        click(detail.childFragmentManager.fragments.last(), R.id.actionRight)
        waitFor("stories tab") { main() is StoriesScreenFragment }
        assertTrue(serverStories(token).isEmpty())
        val db = LocalFactory.getDb(activity.applicationContext)
        // The story must be gone from the local database as well; the database handle is closed
        // afterwards.
        assertNull(runBlocking { db.storyDao().getStory(id) })
        db.close()
    }
}
