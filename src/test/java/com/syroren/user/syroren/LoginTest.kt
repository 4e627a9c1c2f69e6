/*
 * Checks the login screen against the stub server. A good sign-in stores the four session values
 * and opens home, and a wrong password shows the server's message while storing nothing. The v1
 * call must decode the same reply fields.
 */
package com.syroren.user.syroren

import android.widget.TextView
import com.syroren.user.syroren.Activities.HomeActivity
import com.syroren.user.syroren.ApiTools.ApiInterface
import com.syroren.user.syroren.ApiTools.AppInfo
import com.syroren.user.syroren.ApiTools.RetrofitClient
import com.syroren.user.syroren.ApiTools.TokenInfo
import com.syroren.user.syroren.MODELS.Login.LoginPost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : StubServerTestBase() {
    @Test
    fun goodSignInStoresTheFourValuesAndOpensHome() {
        val login = signIn("asha", "asha@123")
        // The reply is asynchronous, so the test polls until the home intent is recorded. peek
        // leaves that intent in the queue.
        awaitEquals(HomeActivity::class.java.name) { shadowOf(login).peekNextStartedActivity()?.component?.className }
        val stored = listOf(AppInfo.login_key, AppInfo.user_type, AppInfo.MemberName, AppInfo.MemberID)
            .map { TokenInfo.getSharedPreferences(login, it) }
        assertEquals(listOf("T-ASHA-7F3C", "Retailer", "Asha Verma", "1001"), stored)
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStoresNothing() {
        val login = signIn("asha", "asha@12")
        awaitEquals("Invalid user name or password") { login.findViewById<TextView>(R.id.tvLoginMessage).text.toString() }
        // An unset key reads back as an empty string, which is how the test sees that no login key
        // was stored.
        assertEquals("", TokenInfo.getSharedPreferences(login, AppInfo.login_key))
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun v1SignInReturnsTheUsersReply() {
        // execute() runs the call synchronously on the test thread, so no looper polling is
        // needed.
        val reply = RetrofitClient.buildService(ApiInterface::class.java).HitLoginApi1(LoginPost("ravi", "ravi@456")).execute().body()!!
        assertEquals(listOf("1", "T-RAVI-21D9", "Distributor"), listOf(reply.status, reply.login_key, reply.user_type))
    }
}
