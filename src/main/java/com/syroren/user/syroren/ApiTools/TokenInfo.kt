/*
 * Stores and reads string values by key in the private shared-preferences file named by
 * AppInfo.kotlinsharedpreference. Writes use commit, so they happen synchronously; any exception
 * is ignored and commit's result is discarded. Reads return an empty string when the key is
 * absent.
 */
package com.syroren.user.syroren.ApiTools

import android.content.Context

class TokenInfo {

    companion object{
        fun setSharedPreferences(context: Context, Name: String?, Value: String?) {
            try {
                val sharedPref = context.getSharedPreferences(AppInfo.kotlinsharedpreference, Context.MODE_PRIVATE)
                sharedPref.edit().putString(Name,Value).commit()
            } catch (e: Exception) {
            }

        }

        // method for getting String value
        fun getSharedPreferences(context: Context, Name: String?) :String {
            val prefs =
                context.getSharedPreferences(AppInfo.kotlinsharedpreference, Context.MODE_PRIVATE)
            // The default "" covers a missing key. toString turns the platform-nullable result
            // into a non-null String.
            return prefs.getString(Name, "").toString()
        }
    }
}
