package com.drarenex.android.entry

import com.drarenex.android.State
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenViewModel
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenViewModel
import com.drarenex.domain.discovery.use_case.CreateDiscoveries
import com.drarenex.domain.mandala.use_case.UpdateMandalas
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation
import com.drarenex.domain.user.use_case.GetUserAndSync
import com.drarenex.domain.user.use_case.ResetPassword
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
@Config(application = android.app.Application::class)
class LoginScreensTest {

    private lateinit var graph: EntryTestGraph

    @Before
    fun setUp() {
        graph = EntryTestGraph()
        graph.signUp("ann@example.com", "secret-1")
        // Back to a signed-out device, as on the hello screen.
        graph.authLocalManager.removeAuth()
    }

    @After
    fun tearDown() = graph.close()

    private fun loginVm() = with(graph) {
        LoginMainScreenViewModel(
            GetUserAndSync(authRepository, userRepository, storyRepository, gratitudeRepository, subscriptionInfoRepository),
            userModelMapper,
            CheckAndCreateMotivation(motivationRepository),
            CreateDiscoveries(discoveryRepository),
            UpdateMandalas(mandalaRepository),
            tokenRegistrator,
            prefsManager
        )
    }

    @Test
    fun loginWithGoodCredentialsSignsIn() {
        val vm = loginVm()
        val user = vm.user.record()

        vm.login("ann@example.com", "secret-1")

        val state = user.await { it is State.Success || it is State.Error }
        assertEquals("ann@example.com", (state as State.Success).data.email)
        assertTrue(graph.authLocalManager.hasAuth())
    }

    @Test
    fun loginWithWrongPasswordShowsServerError() {
        val vm = loginVm()
        val user = vm.user.record()

        vm.login("ann@example.com", "wrong")

        val state = user.await { it is State.Success || it is State.Error }
        // The text the in-app notification shows.
        assertEquals("The e-mail or password is wrong.", (state as State.Error).error.message)
        assertFalse(graph.authLocalManager.hasAuth())
    }

    @Test
    fun resetPasswordRequestIsSent() {
        val vm = ResetPasswordScreenViewModel(ResetPassword(graph.userRepository), graph.unitMapper)
        val reset = vm.resetPassword.record()

        vm.resetPassword("ann@example.com")

        assertTrue(reset.await { it is State.Success || it is State.Error } is State.Success)
        assertEquals("ann@example.com", vm.email)
    }
}
