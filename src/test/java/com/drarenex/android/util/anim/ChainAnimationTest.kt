/*
 * Runs ChainAnimation on the sample JSON asset against two plain views and checks the end state.
 * With hideViewsBeforeAnimate the title is hidden at once. The test then pumps the main looper
 * until the end callback fires or 5 s of real time pass. Finally it expects both views at full
 * opacity and scale, with no offset.
 */
package com.drarenex.android.util.anim

import android.app.Application
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChainAnimationTest {

    @Test
    fun parsesTheSampleFileAndEndsWithTheViewsShown() {
        val app = RuntimeEnvironment.getApplication()
        val title = View(app)
        val button = View(app)
        var ended = false
        var started = false
        val animation = ChainAnimation(app, "chain_animation_sample.json", Runnable { ended = true })
        animation.setViews(mapOf("title" to title, "button" to button))

        animation.animate(hideViewsBeforeAnimate = true) { started = true }
        assertEquals(0f, title.alpha)

        // Parsing runs off the main thread; the result comes back through the main looper.
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 5000
        // Sleeping gives the parsing thread time to work; idling 100 ms of looper time lets its
        // posted result and the animation frames run.
        while (!ended && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            looper.idleFor(Duration.ofMillis(100))
        }
        // An extra 3 s of looper time lets any frames still queued run before the asserts.
        looper.idleFor(Duration.ofSeconds(3))

        assertTrue(started)
        assertTrue(ended)
        assertEquals(1f, title.alpha)
        assertEquals(0f, title.translationY)
        assertEquals(1f, button.alpha)
        assertEquals(1f, button.scaleX)
        // A tolerance of 0.5 allows for float rounding at the end of the translation.
        assertEquals(0f, button.translationX, 0.5f)
    }
}
