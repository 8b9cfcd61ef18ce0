package com.drarenex.data.auth

import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.domain.auth.model.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthLocalManagerTest {

    @Test
    fun removeAuthAlsoDropsTheCachedToken() {
        val manager = AuthLocalManager(RuntimeEnvironment.getApplication())
        manager.saveAuth(Auth("token", "refresh"))
        assertEquals("token", manager.currentAuth?.token)

        manager.removeAuth()

        assertNull(manager.currentAuth)
        assertFalse(manager.hasAuth())
    }
}
