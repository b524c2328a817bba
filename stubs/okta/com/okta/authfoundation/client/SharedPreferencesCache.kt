// Stand-in for the Okta Auth Foundation SDK (a sign-in service; plain stand-in): a key/value cache kept in
// the app's shared preferences; the client keeps the fetched discovery document in it.
package com.okta.authfoundation.client

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesCache private constructor(private val preferences: SharedPreferences) {
    fun get(key: String): String? = preferences.getString(key, null)

    fun set(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        fun create(context: Context): SharedPreferencesCache =
            SharedPreferencesCache(context.getSharedPreferences("okta_auth_foundation", Context.MODE_PRIVATE))
    }
}
