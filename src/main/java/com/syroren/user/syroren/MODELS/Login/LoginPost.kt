package com.syroren.user.syroren.MODELS.Login

/**
 * The JSON body of both sign-in calls.
 */
class LoginPost(val username: String, val password: String)
