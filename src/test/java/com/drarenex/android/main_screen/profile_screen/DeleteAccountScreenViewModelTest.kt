package com.drarenex.android.main_screen.profile_screen

import android.app.Application
import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.StoriesBackend
import com.drarenex.android.main_screen.await
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenViewModel
import com.drarenex.android.util.toDay
import com.drarenex.domain.auth.model.CreateAuthBody
import com.drarenex.domain.user.use_case.DeleteUser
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
class DeleteAccountScreenViewModelTest {

    private lateinit var backend: StoriesBackend

    @Before
    fun setUp() {
        backend = StoriesBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndLocally() {
        val email = backend.signUpEmail()
        backend.addStory(Calendar.getInstance().toDay().timeInMillis, 1, 1)
        val vm = with(backend) { DeleteAccountScreenViewModel(DeleteUser(userRepo, storyRepo, authRepo), UnitMapper()) }

        vm.removeUser()

        assertEquals(State.Success(Unit), vm.userDelete.await { it is State.Success || it is State.Error })
        assertNull(runBlocking { backend.userRepo.getLocalUser() })
        assertFalse(backend.authLocal.hasAuth())
        assertTrue(runBlocking { backend.storyRepo.getStoryActivities() }.isEmpty())
        val login = runCatching { runBlocking { backend.authRepo.createAuth(CreateAuthBody(email, StoriesBackend.PASSWORD)) } }
        assertTrue(login.isFailure)
    }
}
