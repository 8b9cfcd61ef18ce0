package com.drarenex.android.main_screen.add_story_screen

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.drarenex.android.State
import com.drarenex.data.RemoteFactory
import com.drarenex.data.auth.AuthRepositoryImpl
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.local.ResourcesDataManager
import com.drarenex.data.local.db.AppDB
import com.drarenex.data.media.MediaRepositoryImpl
import com.drarenex.data.question.QuestionRepositoryImpl
import com.drarenex.data.error.RefreshErrorHandler
import com.drarenex.data.story.StoryRepositoryImpl
import com.drarenex.data.story.local.StoriesLocalMapper
import com.drarenex.data.story.local.StoryLocalMapper
import com.drarenex.data.story.remote.CreateStoryBodyMapper
import com.drarenex.data.story.remote.StoriesRemoteMapper
import com.drarenex.data.story.remote.StoryRemoteMapper
import com.drarenex.data.story.remote.UpdateStoryBodyMapper
import com.drarenex.domain.auth.model.CreateAuthBody
import com.drarenex.domain.user.model.CreateUserBody
import com.drarenex.stubserver.StubServer
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The real data layer of the story screens (Room in memory, Retrofit) against the stand-in server
 * of stubs/server on a free local port.
 */
class StoryTestBackend {
    val context = RuntimeEnvironment.getApplication()
    private val server = StubServer(0)
    val baseUrl = "http://127.0.0.1:${server.start()}/"
    val db: AppDB = Room.inMemoryDatabaseBuilder(context, AppDB::class.java).build()
    private val authLocalManager = AuthLocalManager(context)
    val api = run {
        RemoteFactory.baseUrl = baseUrl
        RemoteFactory.getRemoteService(authLocalManager, Gson(), RefreshErrorHandler())
    }
    val resources = ResourcesDataManager(context)
    val media = MediaRepositoryImpl(api)
    val questions = QuestionRepositoryImpl(api)
    val stories = StoryRepositoryImpl(
        db, api, StoryLocalMapper(), StoriesLocalMapper(StoryLocalMapper()), CreateStoryBodyMapper(),
        UpdateStoryBodyMapper(), StoryRemoteMapper(), StoriesRemoteMapper(StoryRemoteMapper()), ResponseUnitMapper()
    )

    /** Registers an account on the server and keeps its tokens, as registration does; returns its id. */
    fun signIn(email: String = "writer@example.org"): Long = runBlocking {
        val user = api.createUser(CreateUserBody(email, "secret-1", "en", 0, "device-1"))
        AuthRepositoryImpl(api, authLocalManager).run { saveAuth(createAuth(CreateAuthBody(email, "secret-1"))) }
        user.id
    }

    fun photo(name: String): File = File(context.cacheDir, name).apply { writeBytes(PNG) }

    fun close() {
        db.close()
        server.stop()
    }

    companion object {
        /** A 1x1 PNG. */
        private val PNG = android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0
        )
    }
}

/** Runs the main looper until the live data holds a state that is no longer in progress. */
fun <T> LiveData<T>.await(timeoutMs: Long = 30_000): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val v = value
        if (v != null && v !is State.Progress) return v
        Thread.sleep(20)
    }
    fail("no result in time, last value: $value")
    throw IllegalStateException()
}

/** Runs the main looper until [check] holds. */
fun eventually(timeoutMs: Long = 30_000, check: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    fail("condition not met in time")
}
