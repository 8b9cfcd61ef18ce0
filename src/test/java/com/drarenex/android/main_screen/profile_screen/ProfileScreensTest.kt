package com.drarenex.android.main_screen.profile_screen

import android.app.Application
import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.StoriesBackend
import com.drarenex.android.main_screen.await
import com.drarenex.android.main_screen.eventually
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenViewModel
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerViewModel
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.TimeType
import com.drarenex.android.main_screen.profile_screen.edit.model.AvatarModelMapper
import com.drarenex.android.main_screen.profile_screen.model.UserIndicatorModelMapper
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper
import com.drarenex.android.onboarding_screen.color_picker.model.ColorsMapper
import com.drarenex.android.util.toDay
import com.drarenex.domain.indicator.use_case.GetUserIndicator
import com.drarenex.domain.media.use_case.CreateAvatarUpdateUser
import com.drarenex.domain.user.use_case.GetLocalUser
import com.drarenex.domain.user.use_case.LogOutUser
import com.drarenex.domain.user.use_case.UpdateUser
import java.io.File
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreensTest {

    private lateinit var backend: StoriesBackend

    @Before
    fun setUp() {
        backend = StoriesBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun editViewModel() = with(backend) {
        EditProfileScreenViewModel(
            GetLocalUser(userRepo), UserModelMapper(prefs),
            LogOutUser(userRepo, authRepo, storyRepo, motivationRepo, mandalaRepo, subscriptionRepo),
            CreateAvatarUpdateUser(mediaRepo, userRepo), AvatarModelMapper(), UpdateUser(userRepo), ColorsMapper(),
            UnitMapper(), analytics
        )
    }

    private fun localUser() = runBlocking { backend.userRepo.getLocalUser() }

    @Test
    fun editingTheNameSavesItOnTheServerAndLocally() {
        backend.signUp("Ann")

        editViewModel().updateName("Bea")

        eventually { localUser()?.name == "Bea" }
        assertEquals("Bea", runBlocking { backend.userRepo.createMe() }.name)
    }

    @Test
    fun savingAReminderTimeReturnsTheUpdatedUser() {
        backend.signUp()
        val vm = DatePickerViewModel(UpdateUser(backend.userRepo), UserModelMapper(backend.prefs))
        vm.timeType = TimeType.EVENING

        vm.updateTime(21, 30)

        assertEquals(21 to 30, vm.userUpdate.await { it is State.Success }!!.data()!!.eveningTimes)
        assertEquals("21:30", localUser()!!.eveningReminderTime)
    }

    @Test
    fun changingTheAvatarUploadsItAndServesItBack() {
        backend.signUp()
        val png = File.createTempFile("avatar", ".png").apply {
            writeBytes(javaClass.getResourceAsStream("/avatar.png")?.readBytes() ?: TINY_PNG)
        }
        val vm = editViewModel()

        vm.uploadAvatar(png)

        val url = vm.avatar.await { it is State.Success }!!.data()!!.url
        assertEquals(url, localUser()!!.avatar!!.contentUrl)
        assertTrue(URL(url).readBytes().isNotEmpty())
    }

    @Test
    fun profileShowsTheUsersIndicators() {
        backend.signUp("Ann")
        val today = Calendar.getInstance().toDay().timeInMillis
        backend.addStory(today, 1, 1)
        backend.addStory(today - 24 * 60 * 60 * 1000L, 1, 1)
        val vm = with(backend) {
            ProfileScreenViewModel(GetLocalUser(userRepo), GetUserIndicator(indicatorRepo), UserModelMapper(prefs), UserIndicatorModelMapper(app))
        }

        vm.getUser()

        assertEquals("Ann", vm.user.await { it is State.Success }!!.data()!!.name)
        val indicators = vm.userIndicators.await { it is State.Success }!!.data()!!
        assertEquals(2, indicators.storiesCount)
        assertEquals(0, indicators.favoritesCount)
        assertEquals(2, indicators.streakCount)
        assertEquals("Joined today", indicators.joinedTitle)
    }

    @Test
    fun logoutClearsTheLocalData() {
        backend.signUp()
        backend.addStory(Calendar.getInstance().toDay().timeInMillis, 1, 1)
        val vm = editViewModel()

        vm.logOut()

        assertEquals(State.Success(Unit), vm.userLogout.await { it is State.Success || it is State.Error })
        assertNull(localUser())
        assertFalse(backend.authLocal.hasAuth())
        assertTrue(runBlocking { backend.storyRepo.getStoryActivities() }.isEmpty())
    }

    private companion object {
        /** A 1x1 PNG. */
        val TINY_PNG = byteArrayOf(
            -119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 31,
            21, -60, -119, 0, 0, 0, 13, 73, 68, 65, 84, 120, -38, 99, -8, -49, -64, -16, 31, 0, 5, 0, 1, -1, -119, -103,
            61, 29, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126
        )
    }
}
