package com.drarenex.android.jobs

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoStoryScreenFragment
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryFragment
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.EditDetailStoryScreenFragment
import com.drarenex.android.main_screen.profile_screen.ProfileScreenFragment
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenFragment
import com.drarenex.android.widget.is_container.ISContainer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The choose-photo sheet from each screen that opens it: gallery and camera as intents. */
@RunWith(RobolectricTestRunner::class)
class ChoosePhotoJobsTest : LaunchedApp() {

    @Before
    fun cameraAppAndPermissions() {
        // FileProvider keeps the roots of its first use in a static cache; each Robolectric test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" } }
        )
    }

    /** Opens the sheet by [opener] on [parent]; gallery and camera each start their picker; cancel closes the sheet. */
    private fun checkSheet(parent: Fragment?, opener: Int) {
        val sheet = openSheet(parent, opener)
        click(sheet, R.id.gallery)
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_OPEN_DOCUMENT, "image/*"), listOf(gallery.action, gallery.type))
        click(sheet, R.id.camera)
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        assertEquals("com.drarenex.android.fileprovider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        click(sheet, R.id.cancel)
        waitFor("sheet closed") { sheet(parent!!) == null }
    }

    @Test
    fun fromStoryDetailAndItsEditScreen() {
        accountWithTodaysStory("ada@example.org", "secret-1")
        openLogin("ada@example.org", "secret-1")
        waitForStories("Nora")
        val detail = openTodaysStory()
        waitFor("the story") { texts(detail.view).contains("walk") }
        checkSheet(detail, R.id.addMedia)

        click(detail, R.id.more)
        waitFor("edit button") { detail.requireView().findViewById<ISContainer>(R.id.edit).canClick }
        click(detail, R.id.edit)
        waitFor("edit screen") { top(R.id.nav_host_fragment_main) is EditDetailStoryScreenFragment }
        checkSheet(top(R.id.nav_host_fragment_main), R.id.editImage)
    }

    @Test
    fun fromProfileEdit() {
        onboard("Mira")
        click(top(), R.id.profileTab)
        waitFor("profile tab") { top(R.id.nav_host_fragment_main) is ProfileScreenFragment }
        click(top(R.id.nav_host_fragment_main), R.id.settings)
        waitFor("edit profile") { top(R.id.nav_host_fragment_main) is EditProfileScreenFragment }
        checkSheet(top(R.id.nav_host_fragment_main), R.id.editImage)
    }

    @Test
    fun fromAddStorysPhotoStep() {
        createAccount("eve@example.org", "secret-1")
        openLogin("eve@example.org", "secret-1")
        waitForStories("Nora")
        waitFor("add button") { top(R.id.nav_host_fragment_main)!!.requireView().findViewById<ISContainer>(R.id.createStoryButton).canClick }
        click(top(R.id.nav_host_fragment_main), R.id.createStoryButton)
        waitFor("add story") { top(R.id.nav_host_fragment_add_story) is DateScreenAddStoryFragment }
        // the steps before the photo are the add-story job's; this one goes straight to the photo step
        host(R.id.nav_host_fragment_add_story)!!.navController.navigate(R.id.attachPhotoStoryScreenFragment)
        waitFor("photo step") { top(R.id.nav_host_fragment_add_story) is AttachPhotoStoryScreenFragment }
        checkSheet(top(R.id.nav_host_fragment_add_story), R.id.action)
    }
}
