package com.syroren.user.syroren

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syroren.user.syroren.Activities.HomeActivity
import com.syroren.user.syroren.Activities.LoginActivity
import com.syroren.user.syroren.ApiTools.AppInfo
import com.syroren.user.syroren.ApiTools.TokenInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.io.File

/**
 * Runs the stand-in server of stubs/ on the port that the app's settings name, over a copy of
 * stubs/data.json that a test may change.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StubServerTestBase {
    /**
     * One temp file per test, since JUnit creates a new instance for each test.
     */
    private val dataFile = File.createTempFile("data", ".json")
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Written before the server starts, so the first request sees unchanged data.
        writeData {}
        // stub.port must be set, the same port the app's settings name.
        server = StubServer(Integer.getInteger("stub.port"), dataFile, File("stubs/banners"))
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        dataFile.delete()
    }

    /** Gives the server stubs/data.json as edit changes it; the server reads it on each request. */
    fun writeData(edit: (JsonObject) -> Unit) {
        // Always starts from stubs/data.json, so edits from an earlier call do not carry over.
        val data = JsonParser.parseString(File("stubs/data.json").readText()).asJsonObject
        edit(data)
        dataFile.writeText(data.toString())
    }

    fun signIn(user: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUserName).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btnSignIn).performClick()
        return login
    }

    /** The home screen of a user whose sign-in stored this token. */
    fun openHome(token: String = "T-ASHA-7F3C"): HomeActivity {
        // Stored before the activity starts, because the dashboard reads the token as it opens.
        TokenInfo.setSharedPreferences(RuntimeEnvironment.getApplication(), AppInfo.login_key, token)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Runs the main looper until actual() gives expected, for at most ten seconds. */
    fun <T> awaitEquals(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 10_000
        while (actual() != expected && System.currentTimeMillis() < end) {
            // idle runs posted main-thread work, such as the callbacks' runOnUiThread blocks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks once more after the deadline, so a timeout fails showing the last actual value.
        assertEquals(expected, actual())
    }
}
