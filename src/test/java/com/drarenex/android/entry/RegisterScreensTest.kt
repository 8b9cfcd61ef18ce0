package com.drarenex.android.entry

import com.drarenex.analytics.utils.GaidRetriever
import com.drarenex.android.State
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenViewModel
import com.drarenex.android.onboarding_screen.name.NameScreenViewModel
import com.drarenex.android.util.validator.Validator
import com.drarenex.domain.discovery.use_case.CreateDiscoveries
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation
import com.drarenex.domain.story.model.Story
import com.drarenex.domain.story.use_case.CreateFirstStory
import com.drarenex.domain.user.use_case.CreateUser
import com.drarenex.domain.user.use_case.SaveLocalUser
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
class RegisterScreensTest {

    private lateinit var graph: EntryTestGraph

    @Before
    fun setUp() {
        graph = EntryTestGraph()
    }

    @After
    fun tearDown() = graph.close()

    private fun enterName(name: String) {
        val vm = NameScreenViewModel(SaveLocalUser(graph.userRepository), graph.unitMapper, graph.analytics)
        val saved = vm.saveUser.record()
        vm.saveUser(name)
        assertTrue(saved.await { it is State.Success || it is State.Error } is State.Success)
    }

    @Test
    fun nameScreenSavesLocalUser() {
        enterName("Ann")

        assertEquals("Ann", runBlocking { graph.userRepository.getLocalUser() }?.name)
    }

    @Test
    fun registerCreatesAccountAndUploadsFirstStory() {
        enterName("Ann")
        // The story written before registering stays on the device until the account exists.
        val day = Calendar.getInstance().apply { set(2024, 4, 2, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        runBlocking {
            graph.storyRepository.saveStoryLocal(
                Story(0, "First day", day, 1, 2, 3, "A calm day", listOf(), null, null, null, false)
            )
        }
        val vm = with(graph) {
            RegisterMainScreenViewModel(
                CreateUser(userRepository, authRepository, motivationRepository),
                userModelMapper,
                CreateFirstStory(storyRepository),
                CheckAndCreateMotivation(motivationRepository),
                CreateDiscoveries(discoveryRepository),
                unitMapper,
                tokenRegistrator,
                GaidRetriever(context),
                Validator(context),
                prefsManager
            )
        }
        val user = vm.user.record()
        val story = vm.storyCreate.record()

        vm.saveUser("ann@example.com", "secret-1", "secret-1")
        val created = user.await { it is State.Success || it is State.Error } as State.Success
        // The screen starts the upload once the account exists.
        vm.createRemoteFirstStory()

        // The account carries the name given on the name screen.
        assertEquals("Ann", created.data.name)
        assertTrue(story.await { it is State.Success || it is State.Error } is State.Success)
        val remote = runBlocking { graph.storyRepository.getStories(created.data.id) }
        assertEquals(listOf("First day"), remote.map { it.name })
    }
}
