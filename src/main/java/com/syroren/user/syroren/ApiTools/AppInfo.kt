/*
 * Holds the shared-preferences file names and the key strings under which login and member details
 * are stored.
 */
package com.syroren.user.syroren.ApiTools

class AppInfo {
    companion object {
        val  kotlinsharedpreference="kotlinsharedpreference"
        val  kotlinsharedpreference1="kotlinsharedpreference1"
        val  login_key="login_key"
        val  user_type="user_type"
        val  MemberName="MemberName"
        val  MemberID="MemberID"
    }
}
