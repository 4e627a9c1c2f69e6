/*
 * Signs a user in. The button posts the typed user name and password through the Retrofit service,
 * and the reply comes back later on a callback. That reply either stores the session values and
 * hands over to the home screen, or it shows a message. The four values go through TokenInfo under
 * AppInfo's keys, which is where the dashboard reads the login key back. Nothing is written unless
 * status is exactly "1", so a failed sign-in leaves any earlier stored values as they were.
 */
package com.syroren.user.syroren.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syroren.user.syroren.ApiTools.ApiInterface
import com.syroren.user.syroren.ApiTools.AppInfo
import com.syroren.user.syroren.ApiTools.RetrofitClient
import com.syroren.user.syroren.ApiTools.TokenInfo
import com.syroren.user.syroren.MODELS.Login.LoginPost
import com.syroren.user.syroren.MODELS.Login.LoginResponse
import com.syroren.user.syroren.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher. A sign-in with status "1" stores the login key (sent later as the dashboard's
 * Token), user type, member name and member id, then opens the home screen. Any other reply shows
 * the server's message and stays.
 */
class LoginActivity : FragmentActivity(R.layout.activity_login) {
    /**
     * The views are looked up once here, and both the click listener and the callbacks capture
     * them, so activity_login must contain these ids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val etUserName = findViewById<EditText>(R.id.etUserName)
        val etPassword = findViewById<EditText>(R.id.etPassword)
        val tvLoginMessage = findViewById<TextView>(R.id.tvLoginMessage)

        findViewById<Button>(R.id.btnSignIn).setOnClickListener {
            // The fields are read at click time, so each tap sends whatever is typed then, and
            // empty fields go out as empty strings.
            val loginPost = LoginPost(etUserName.text.toString(), etPassword.text.toString())
            // enqueue returns at once without blocking. Each tap starts its own request, so
            // repeated taps can send several.
            RetrofitClient.buildService(ApiInterface::class.java).HitLoginApi(loginPost)
                .enqueue(object : Callback<LoginResponse> {
                    // Callbacks may come on a network thread, so the views change on the UI thread.
                    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                        // body() is null for a non-2xx reply or an empty body. The safe call below
                        // then fails the status check, and the HTTP reason phrase from
                        // response.message() is shown instead.
                        val body = response.body()
                        runOnUiThread {
                            // Only the exact string "1" counts as success. "0", null or a missing
                            // status all take the else branch.
                            if (body?.status == "1") {
                                TokenInfo.setSharedPreferences(this@LoginActivity, AppInfo.login_key, body.login_key)
                                TokenInfo.setSharedPreferences(this@LoginActivity, AppInfo.user_type, body.user_type)
                                TokenInfo.setSharedPreferences(this@LoginActivity, AppInfo.MemberName, body.MemberName)
                                TokenInfo.setSharedPreferences(this@LoginActivity, AppInfo.MemberID, body.MemberID)
                                startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                                // Finishing removes the login screen, so pressing Back on the home
                                // screen does not return here.
                                finish()
                            } else {
                                tvLoginMessage.text = body?.message ?: response.message()
                            }
                        }
                    }

                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        // A network or parsing failure shows the exception's message. A null
                        // message leaves the text empty.
                        runOnUiThread { tvLoginMessage.text = t.message }
                    }
                })
        }
    }
}
