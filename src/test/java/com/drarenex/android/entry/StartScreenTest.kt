package com.drarenex.android.entry

import com.drarenex.android.State
import com.drarenex.android.start_screen.StartScreenViewModel
import com.drarenex.android.start_screen.model.UserExistMapper
import com.drarenex.android.util.toDay
import com.drarenex.domain.discovery.use_case.CreateDiscoveries
import com.drarenex.domain.mandala.use_case.UpdateMandalas
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation
import com.drarenex.domain.subscription_info.use_case.CreateSubscriptionInfo
import com.drarenex.domain.user.use_case.GetLocalUser
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartScreenTest {

    private lateinit var graph: EntryTestGraph

    @Before
    fun setUp() {
        graph = EntryTestGraph()
        graph.signUp("ann@example.com")
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun startScreenLoadsTodaysMotivation() {
        val vm = with(graph) {
            StartScreenViewModel(
                GetLocalUser(userRepository),
                UserExistMapper(),
                userModelMapper,
                CheckAndCreateMotivation(motivationRepository),
                CreateDiscoveries(discoveryRepository),
                CreateSubscriptionInfo(subscriptionInfoRepository),
                UpdateMandalas(mandalaRepository),
                analytics
            )
        }
        val userExists = vm.userExists.record()

        vm.checkUser()

        assertEquals(State.Success(true), userExists.await { it != null })
        val today = Calendar.getInstance().toDay().timeInMillis
        val motivation = runBlocking { graph.motivationRepository.getMotivation(today) }
        assertTrue(motivation?.quote?.text?.isNotEmpty() == true)
    }
}
