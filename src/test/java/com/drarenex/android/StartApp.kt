package com.drarenex.android

import android.graphics.Bitmap
import android.graphics.Canvas
import com.drarenex.android.hello_screen.HelloScreenFragment
import com.drarenex.android.start_screen.StartScreenFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`): the app in
 * Robolectric with the stub server of stubs/ on loopback. Prints the screen that shows after the splash with its
 * visible texts and writes a screenshot of the window to app/target/start-screen.png (or -Dscreenshot=FILE).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : LaunchedApp() {

    @Test
    fun start() {
        waitFor("first screen") { top() != null && top() !is StartScreenFragment }
        idle(3000)
        val window = activity.window.decorView
        println("Backend: ${com.drarenex.data.RemoteFactory.baseUrl}")
        println("Screen: ${top()!!.javaClass.simpleName}")
        println("Texts: ${texts(window)}")
        val shot = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(shot))
        val file = File(System.getProperty("screenshot") ?: "target/start-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        assertTrue(top() is HelloScreenFragment)
    }
}
