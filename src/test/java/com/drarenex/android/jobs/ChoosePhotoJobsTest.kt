package com.drarenex.android.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoStoryScreenFragment
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryFragment
import com.drarenex.android.widget.is_container.ISContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A camera app registered with the package manager and the choose-photo sheet's permissions granted. */
fun LaunchedApp.cameraAppAndPermissions() {
    forgetFileProviderRoots()
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" } }
    )
}

/**
 * On the choose-photo [sheet] over [parent], the camera starts its capture into the app's files and is backed out of
 * (the fragments wait for each started picker's result in turn); cancel closes the sheet.
 */
fun LaunchedApp.checkCameraAndCancel(parent: Fragment, sheet: Fragment) {
    click(sheet, R.id.camera)
    val camera = shadowOf(parent.requireActivity()).nextStartedActivityForResult.intent
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
    assertEquals("com.drarenex.android.fileprovider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
    shadowOf(parent.requireActivity()).receiveResult(camera, Activity.RESULT_CANCELED, null)
    click(sheet, R.id.cancel)
    waitFor("sheet closed") { sheet(parent) == null }
}

/** The choose-photo sheet of the add-story photo step (detail, its edit screen and profile edit: their jobs' tests). */
@RunWith(RobolectricTestRunner::class)
class ChoosePhotoJobsTest : LaunchedApp() {

    @Test
    fun fromAddStorysPhotoStep() {
        cameraAppAndPermissions()
        createAccount("eve@example.org", "secret-1")
        openLogin("eve@example.org", "secret-1")
        waitForStories("Nora")
        waitFor("add button") { top(R.id.nav_host_fragment_main)!!.requireView().findViewById<ISContainer>(R.id.createStoryButton).canClick }
        tap(top(R.id.nav_host_fragment_main), R.id.createStoryButton)
        waitFor("add story") { top(R.id.nav_host_fragment_add_story) is DateScreenAddStoryFragment }
        // the steps before the photo are the add-story job's; this one goes straight to the photo step
        host(R.id.nav_host_fragment_add_story)!!.navController.navigate(R.id.attachPhotoStoryScreenFragment)
        waitFor("photo step") { top(R.id.nav_host_fragment_add_story) is AttachPhotoStoryScreenFragment }
        val step = top(R.id.nav_host_fragment_add_story)!!
        val sheet = openSheet(step, R.id.action)
        click(sheet, R.id.gallery)
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_OPEN_DOCUMENT, "image/*"), listOf(gallery.action, gallery.type))
        checkCameraAndCancel(step, sheet)
    }
}
