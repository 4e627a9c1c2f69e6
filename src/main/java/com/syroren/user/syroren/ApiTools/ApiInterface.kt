/*
 * Declares Retrofit POST calls that send a LoginPost as the JSON request body. Both return a
 * deferred Call: one is parsed into LoginResponse, the other into Test. Their paths resolve
 * against RetrofitClient's base URL, not ApiInfo.BASE_URL.
 */
package com.syroren.user.syroren.ApiTools

import com.syroren.user.syroren.MODELS.Login.LoginPost
import com.syroren.user.syroren.MODELS.Login.LoginResponse
import com.syroren.user.syroren.MODELS.Login.Test

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterface {

    @POST("android/login.aspx")
    fun HitLoginApi(@Body loginPost: LoginPost): Call<LoginResponse>
    @POST("api/v1/login/")
    fun HitLoginApi1(@Body loginPost: LoginPost): Call<Test>


}
