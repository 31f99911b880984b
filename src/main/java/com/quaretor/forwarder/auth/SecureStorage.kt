package com.quaretor.forwarder.auth

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the signed-in session: the backend's session and refresh tokens, the shop's tenant id and
 * the account's email, in the app's private preferences.
 */
class SecureStorage(context: Context) {
    /**
     * MODE_PRIVATE keeps this preferences file readable by this app's own user id only.
     */
    private val prefs = context.getSharedPreferences("secure_storage", Context.MODE_PRIVATE)

    val sessionToken: String? get() = prefs.getString(KEY_SESSION, null)
    val refreshToken: String? get() = prefs.getString(KEY_REFRESH, null)
    /**
     * Empty string, never null, when no session is stored; it reads "" again after clearSession.
     */
    val tenantId: String get() = prefs.getString(KEY_TENANT, "") ?: ""
    val email: String? get() = prefs.getString(KEY_EMAIL, null)

    /**
     * A null refreshToken removes the stored one rather than keeping the old value. apply()
     * updates memory at once and writes to disk later.
     */
    fun saveTokens(accessToken: String, refreshToken: String?) {
        prefs.edit().putString(KEY_SESSION, accessToken).putString(KEY_REFRESH, refreshToken).apply()
    }

    /**
     * Tenant and email are applied before the token, so a listener on the session key already sees
     * them.
     */
    fun saveSession(tenantId: String, email: String, sessionToken: String, refreshToken: String?) {
        prefs.edit().putString(KEY_TENANT, tenantId).putString(KEY_EMAIL, email).apply()
        saveTokens(sessionToken, refreshToken)
    }

    /**
     * Removes all four keys. On recent Android versions clear() notifies listeners with a null
     * key, which onSessionEnded treats as an ended session.
     */
    fun clearSession() {
        prefs.edit().clear().apply()
    }

    /**
     * Calls onEnded on the main thread each time the stored session is cleared: signed out, or
     * refused by the server. The preferences hold listeners weakly, so the caller keeps this one.
     */
    fun onSessionEnded(onEnded: () -> Unit): SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if ((key == null || key == KEY_SESSION) && p.getString(KEY_SESSION, null) == null) onEnded()
        }.also { prefs.registerOnSharedPreferenceChangeListener(it) }

    private companion object {
        const val KEY_SESSION = "session_token"
        const val KEY_REFRESH = "refresh_token"
        const val KEY_TENANT = "tenant_id"
        const val KEY_EMAIL = "email"
    }
}
