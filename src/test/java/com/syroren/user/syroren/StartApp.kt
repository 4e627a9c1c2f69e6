package com.syroren.user.syroren

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import com.syroren.user.syroren.Activities.HomeActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric, its host, against the stand-in server of stubs/: it types the
 * user name and password given as signin.user and signin.password into the launcher and taps sign
 * in, waits for the screen that follows and its replies, then writes a screenshot of it and prints
 * the path. Surefire's default includes skip this class; run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp")
class StartApp : StubServerTestBase() {
    @Test
    fun start() {
        // Missing properties send empty credentials, which still makes a real sign-in call.
        val login = signIn(System.getProperty("signin.user", ""), System.getProperty("signin.password", ""))
        val message = login.findViewById<TextView>(R.id.tvLoginMessage)
        // Either a message or a started screen ends the wait; otherwise the ten-second limit fails
        // the run.
        awaitEquals(true) { message.text.isNotEmpty() || shadowOf(login).peekNextStartedActivity() != null }
        // Removes the queued intent, and gives null when sign-in did not open a screen.
        val next = shadowOf(login).nextStartedActivity
        var shown: Activity = login
        if (next != null) {
            // Built from the very intent that LoginActivity started.
            shown = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
            val wallet = shown.findViewById<TextView>(R.id.tvWalletBal)
            // A non-empty wallet balance shows that the profile reply has arrived.
            awaitEquals(true) { wallet.text.isNotEmpty() }
            repeat(100) { // the replies still on their way: banners, their images, notifications
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // NATIVE graphics mode is what makes draw render real pixels into the bitmap.
        val screen = shown.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Relative to the working directory, so the file lands under the project's target folder.
        val file = File("target/screenshot.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of " + shown.javaClass.simpleName + ": " + file)
    }
}
