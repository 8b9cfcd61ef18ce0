package com.drarenex.android.main_screen.features

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.drarenex.data.RemoteFactory
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.discovery.DiscoveryRepositoryImpl
import com.drarenex.data.discovery.local.DiscoveriesLocalMapper
import com.drarenex.data.discovery.local.DiscoveryLocalMapper
import com.drarenex.data.discovery.remote.DiscoveriesRemoteMapper
import com.drarenex.data.discovery.remote.DiscoveryRemoteMapper
import com.drarenex.data.error.RefreshErrorHandler
import com.drarenex.data.gratitude.GratitudeRepositoryImpl
import com.drarenex.data.gratitude.local.GratitudeLocalMapper
import com.drarenex.data.gratitude.local.GratitudesFromLocalMapper
import com.drarenex.data.gratitude.remote.GratitudeRemoteMapper
import com.drarenex.data.gratitude.remote.GratitudesRemoteMapper
import com.drarenex.data.local.db.AppDB
import com.drarenex.data.mandala.MandalaRepositoryImpl
import com.drarenex.data.mandala.local.mapper.MandalaDetailEntityMapper
import com.drarenex.data.mandala.local.mapper.MandalaEntityListMapper
import com.drarenex.data.mandala.local.mapper.MandalaEntityMapper
import com.drarenex.data.mandala.remote.MandalaDetailRemoteMapper
import com.drarenex.data.mandala.remote.MandalaListRemoteMapper
import com.drarenex.data.quiz.QuizRepositoryImpl
import com.drarenex.domain.auth.model.CreateAuthBody
import com.drarenex.domain.user.model.CreateUserBody
import com.drarenex.stubserver.StubServer
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The features' real data stack against the stand-in server of stubs/server: a signed-up user, the
 * app's Retrofit client pointed at the server on loopback and an in-memory Room database.
 */
class FeaturesTestEnv : AutoCloseable {
    val app = RuntimeEnvironment.getApplication()
    private val server = StubServer(0)
    private val authLocalManager = AuthLocalManager(app)
    val api = run {
        RemoteFactory.baseUrl = "http://127.0.0.1:${server.start()}/"
        RemoteFactory.getRemoteService(authLocalManager, Gson(), RefreshErrorHandler())
    }
    val db: AppDB = Room.inMemoryDatabaseBuilder(app, AppDB::class.java).build()

    val discoveries = DiscoveryRepositoryImpl(
        api, db, DiscoveriesRemoteMapper(DiscoveryRemoteMapper()), DiscoveriesLocalMapper(DiscoveryLocalMapper())
    )
    val quizzes = QuizRepositoryImpl(api)
    val gratitudes = GratitudeRepositoryImpl(
        db, api, GratitudeLocalMapper(), GratitudesFromLocalMapper(GratitudeLocalMapper()), GratitudeRemoteMapper(),
        GratitudesRemoteMapper(GratitudeRemoteMapper()), ResponseUnitMapper()
    )
    val mandalas = MandalaRepositoryImpl(
        db, api, MandalaEntityListMapper(), MandalaEntityMapper(), MandalaDetailEntityMapper(), MandalaListRemoteMapper(),
        MandalaDetailRemoteMapper()
    )

    init {
        runBlocking {
            val email = "features${System.nanoTime()}@example.com"
            api.createUser(CreateUserBody(email, "secret123", "en", 0, "test-device", "Tester"))
            authLocalManager.saveAuth(api.createAuth(CreateAuthBody(email, "secret123")))
        }
    }

    override fun close() {
        db.close()
        server.stop()
    }
}

/**
 * Runs the main looper (where view models set their values and start their work) until the check
 * passes; use cases work on background threads meanwhile.
 */
fun waitUntil(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met in time")
}

/**
 * The live data's first value that passes the check.
 */
fun <T> LiveData<T>.await(check: (T) -> Boolean = { true }): T {
    waitUntil { value?.let(check) == true }
    return value!!
}
