package com.drarenex.android.entry

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.drarenex.analytics.Analytics
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.fcm.TokenRegistrator
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper
import com.drarenex.data.RemoteFactory
import com.drarenex.data.auth.AuthRepositoryImpl
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.discovery.DiscoveryRepositoryImpl
import com.drarenex.data.discovery.local.DiscoveriesLocalMapper
import com.drarenex.data.discovery.local.DiscoveryLocalMapper
import com.drarenex.data.discovery.remote.DiscoveriesRemoteMapper
import com.drarenex.data.discovery.remote.DiscoveryRemoteMapper
import com.drarenex.data.error.RefreshErrorHandler
import com.drarenex.data.fcm.TokenRepositoryImpl
import com.drarenex.data.gratitude.GratitudeRepositoryImpl
import com.drarenex.data.gratitude.local.GratitudeLocalMapper
import com.drarenex.data.gratitude.local.GratitudesFromLocalMapper
import com.drarenex.data.gratitude.remote.GratitudeRemoteMapper
import com.drarenex.data.gratitude.remote.GratitudesRemoteMapper
import com.drarenex.data.local.db.AppDB
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.data.mandala.MandalaRepositoryImpl
import com.drarenex.data.mandala.local.mapper.MandalaDetailEntityMapper
import com.drarenex.data.mandala.local.mapper.MandalaEntityListMapper
import com.drarenex.data.mandala.local.mapper.MandalaEntityMapper
import com.drarenex.data.mandala.remote.MandalaDetailRemoteMapper
import com.drarenex.data.mandala.remote.MandalaListRemoteMapper
import com.drarenex.data.motivation.MotivationRepositoryImpl
import com.drarenex.data.motivation.local.MotivationLocalMapper
import com.drarenex.data.motivation.remote.MotivationRemoteMapper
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
import com.drarenex.domain.user.model.CreateUserBody
import com.drarenex.domain.user.model.User
import com.drarenex.domain.user.use_case.CreateUser
import com.drarenex.stubserver.StubServer
import com.google.gson.Gson
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's own data layer (real Retrofit client, Gson, in-memory Room, preferences) wired by hand
 * against the stand-in backend of stubs/server, started on a free loopback port.
 */
class EntryTestGraph {
    val context: Application = RuntimeEnvironment.getApplication().also {
        // A device always has one; the registration sends it when there is no advertising id.
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }
    val server = StubServer(0)
    val port = server.start()
    val gson = Gson()
    val prefsManager = PrefsManager(context)
    val authLocalManager = AuthLocalManager(context)
    val analytics = Analytics(context, emptyMap())
    val db: AppDB = Room.inMemoryDatabaseBuilder(context, AppDB::class.java).build()
    val api = run {
        RemoteFactory.baseUrl = "http://127.0.0.1:$port/"
        RemoteFactory.getRemoteService(authLocalManager, gson, RefreshErrorHandler())
    }
    private val unitResponse = ResponseUnitMapper()

    val userRepository = UserRepositoryImpl(
        db, api, UpdateUserBodyMapper(), UserRemoteMapper(), UserLocalMapper(), unitResponse, analytics
    )
    val authRepository = AuthRepositoryImpl(api, authLocalManager)
    val storyRepository = StoryRepositoryImpl(
        db, api, StoryLocalMapper(), StoriesLocalMapper(StoryLocalMapper()), CreateStoryBodyMapper(),
        UpdateStoryBodyMapper(), StoryRemoteMapper(), StoriesRemoteMapper(StoryRemoteMapper()), unitResponse
    )
    val gratitudeRepository = GratitudeRepositoryImpl(
        db, api, GratitudeLocalMapper(), GratitudesFromLocalMapper(GratitudeLocalMapper()),
        GratitudeRemoteMapper(), GratitudesRemoteMapper(GratitudeRemoteMapper()), unitResponse
    )
    val subscriptionInfoRepository = SubscriptionInfoRepositoryImpl(api, prefsManager)
    val motivationRepository = MotivationRepositoryImpl(api, db, MotivationRemoteMapper(), MotivationLocalMapper())
    val discoveryRepository = DiscoveryRepositoryImpl(
        api, db, DiscoveriesRemoteMapper(DiscoveryRemoteMapper()), DiscoveriesLocalMapper(DiscoveryLocalMapper())
    )
    val mandalaRepository = MandalaRepositoryImpl(
        db, api, MandalaEntityListMapper(), MandalaEntityMapper(), MandalaDetailEntityMapper(),
        MandalaListRemoteMapper(), MandalaDetailRemoteMapper()
    )
    val tokenRegistrator by lazy {
        // The push token is fetched through Firebase, which needs an initialised default app.
        OfflineFirebase.init(context)
        TokenRegistrator(context, TokenRepositoryImpl(api, unitResponse), authLocalManager)
    }
    val unitMapper = UnitMapper()
    val userModelMapper = UserModelMapper(prefsManager)

    /**
     * Registers an account on the server and signs in with it, as the register screen does.
     */
    fun signUp(email: String, password: String = "secret-1"): User = runBlocking {
        CreateUser(userRepository, authRepository, motivationRepository)(
            CreateUserBody(email, password, "en_US", TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000L, "test-device")
        ).data()!!
    }

    fun close() {
        db.close()
        server.stop()
    }
}

/**
 * Every value a LiveData takes from now on; the screens' one-shot events are set and then cleared,
 * so waiting on the latest value alone would miss them.
 */
class Recorder<T>(private val liveData: LiveData<T>) {
    val values = mutableListOf<T?>()
    private val observer = Observer<T> { values.add(it) }

    init {
        liveData.observeForever(observer)
    }

    /**
     * Runs the main looper until a recorded value matches, for up to 20 s.
     */
    fun await(matches: (T?) -> Boolean): T? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            values.firstOrNull(matches)?.let {
                liveData.removeObserver(observer)
                return it
            }
            Thread.sleep(10)
        }
        liveData.removeObserver(observer)
        throw AssertionError("no matching value, got $values")
    }
}

fun <T> LiveData<T>.record() = Recorder(this)
