package com.drarenex.android.main_screen

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.drarenex.analytics.Analytics
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager
import com.drarenex.data.RemoteFactory
import com.drarenex.data.activity.ActivitiesRepositoryImpl
import com.drarenex.data.auth.AuthRepositoryImpl
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.error.RefreshErrorHandler
import com.drarenex.data.feeling.FeelingsRepositoryImpl
import com.drarenex.data.indicator.UserIndicatorMapper
import com.drarenex.data.indicator.UserIndicatorRepositoryImpl
import com.drarenex.data.local.ResourcesDataManager
import com.drarenex.data.local.db.AppDB
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.data.mandala.MandalaRepositoryImpl
import com.drarenex.data.media.MediaRepositoryImpl
import com.drarenex.data.motivation.MotivationRepositoryImpl
import com.drarenex.data.story.StoryRepositoryImpl
import com.drarenex.data.story.local.StoriesLocalMapper
import com.drarenex.data.story.local.StoryLocalMapper
import com.drarenex.data.story.remote.CreateStoryBodyMapper
import com.drarenex.data.story.remote.StoriesRemoteMapper
import com.drarenex.data.story.remote.StoryRemoteMapper
import com.drarenex.data.story.remote.UpdateStoryBodyMapper
import com.drarenex.data.subscription_info.SubscriptionInfoRepositoryImpl
import com.drarenex.data.user.UserRepositoryImpl
import com.drarenex.data.user.local.UserLocalMapper
import com.drarenex.data.user.remote.UpdateUserBodyMapper
import com.drarenex.data.user.remote.UserRemoteMapper
import com.drarenex.domain.story.model.StorySave
import com.drarenex.domain.story.use_case.CreateStory
import com.drarenex.domain.user.model.CreateUserBody
import com.drarenex.domain.user.use_case.CreateUser
import com.drarenex.stubserver.StubServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's real data layer (Retrofit client, Room in memory, preferences) wired by hand and
 * pointed at the stand-in backend of stubs/server on a free loopback port.
 */
class StoriesBackend {
    val app: Application = RuntimeEnvironment.getApplication()
    private val server = StubServer(0)
    private val port = server.start()

    init {
        RemoteFactory.baseUrl = "http://127.0.0.1:$port/"
        // The app starts its theme in InnersourceApp; mappers read its colours.
        ThemeManager.init(Skin.GREEN, app)
    }

    val prefs = PrefsManager(app)
    val authLocal = AuthLocalManager(app)
    val analytics = Analytics(app, emptyMap())
    val db: AppDB = Room.inMemoryDatabaseBuilder(app, AppDB::class.java).build()
    val api = RemoteFactory.getRemoteService(authLocal, Gson(), RefreshErrorHandler())
    val storyRepo = StoryRepositoryImpl(
        db, api, StoryLocalMapper(), StoriesLocalMapper(StoryLocalMapper()), CreateStoryBodyMapper(),
        UpdateStoryBodyMapper(), StoryRemoteMapper(), StoriesRemoteMapper(StoryRemoteMapper()), ResponseUnitMapper()
    )
    val userRepo = UserRepositoryImpl(
        db, api, UpdateUserBodyMapper(), UserRemoteMapper(), UserLocalMapper(), ResponseUnitMapper(), analytics
    )
    val authRepo = AuthRepositoryImpl(api, authLocal)
    val motivationRepo = MotivationRepositoryImpl(
        api, db, com.drarenex.data.motivation.remote.MotivationRemoteMapper(),
        com.drarenex.data.motivation.local.MotivationLocalMapper()
    )
    val mandalaRepo = MandalaRepositoryImpl(
        db, api, com.drarenex.data.mandala.local.mapper.MandalaEntityListMapper(),
        com.drarenex.data.mandala.local.mapper.MandalaEntityMapper(),
        com.drarenex.data.mandala.local.mapper.MandalaDetailEntityMapper(),
        com.drarenex.data.mandala.remote.MandalaListRemoteMapper(),
        com.drarenex.data.mandala.remote.MandalaDetailRemoteMapper()
    )
    val subscriptionRepo = SubscriptionInfoRepositoryImpl(api, prefs)
    val mediaRepo = MediaRepositoryImpl(api)
    val indicatorRepo = UserIndicatorRepositoryImpl(userRepo, UserIndicatorMapper(), api)
    val activitiesRepo = ActivitiesRepositoryImpl(ResourcesDataManager(app))
    val feelingsRepo = FeelingsRepositoryImpl(ResourcesDataManager(app))

    /** Registers a new account on the server and keeps it as the local, logged-in user. */
    fun signUp(name: String = "Ann", email: String = "ann${System.nanoTime()}@mail.test") = runBlocking {
        userRepo.saveLocalUser(com.drarenex.domain.user.model.User(0, name))
        val created = CreateUser(userRepo, authRepo, motivationRepo).invoke(CreateUserBody(email, PASSWORD, "en", 0, "device"))
        (created as? com.drarenex.domain.DataState.Success)?.data ?: throw AssertionError("sign-up failed: $created")
    }

    fun signUpEmail(): String = "bea${System.nanoTime()}@mail.test".also { signUp(email = it) }

    /** Creates a story on the server and saves it in the local table, as the add-story flow does. */
    fun addStory(date: Long, activityId: Int, feelingId: Int, name: String = "A day") = runBlocking {
        CreateStory(storyRepo).invoke(StorySave(date, 1, activityId, feelingId, name, "", listOf())).data()!!
    }

    companion object {
        const val PASSWORD = "secret123"
    }

    fun stop() {
        db.close()
        server.stop()
    }
}

/** Runs the main looper until the live data holds a value that [done] accepts. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done(value)) return value
        Thread.sleep(10)
    }
    throw AssertionError("timed out; last value $value")
}

/** Runs the main looper until [done] holds. */
fun eventually(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}
