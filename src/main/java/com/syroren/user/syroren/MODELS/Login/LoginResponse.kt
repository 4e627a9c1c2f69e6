package com.syroren.user.syroren.MODELS.Login

/**
 * The sign-in reply. Status "1" carries the values that are stored under AppInfo's keys; any other
 * status carries only the server's message.
 */
class LoginResponse(
    val status: String?,
    val message: String?,
    val login_key: String?,
    val user_type: String?,
    val MemberName: String?,
    val MemberID: String?
)
