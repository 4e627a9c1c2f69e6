package com.syroren.user.syroren.MODELS.Login

/**
 * The reply of the v1 sign-in call, which has the same fields as LoginResponse.
 */
typealias Test = LoginResponse
