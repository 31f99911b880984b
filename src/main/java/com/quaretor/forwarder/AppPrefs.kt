package com.quaretor.forwarder

import android.content.Context

/**
 * The app's own settings on this phone: the server URL and what the settings screen keeps locally.
 */
class AppPrefs(context: Context) {
    /**
     * A private file for this app; every key below lives in it.
     */
    private val prefs = context.getSharedPreferences("forwarder_prefs", Context.MODE_PRIVATE)

    /**
     * Empty when never saved.
     */
    var serverUrl: String
        get() = prefs.getString("server_url", "") ?: ""
        set(value) = prefs.edit().putString("server_url", value).apply()

    var businessName: String
        get() = prefs.getString("business_name", "") ?: ""
        set(value) = prefs.edit().putString("business_name", value).apply()

    var whisperTransferEnabled: Boolean
        get() = prefs.getBoolean("whisper_transfer_enabled", false)
        set(value) = prefs.edit().putBoolean("whisper_transfer_enabled", value).apply()

    var hasSeenOnboardingWizard: Boolean
        get() = prefs.getBoolean("has_seen_onboarding_wizard", false)
        set(value) = prefs.edit().putBoolean("has_seen_onboarding_wizard", value).apply()

    var skipSavedContacts: Boolean
        get() = prefs.getBoolean("skip_saved_contacts", false)
        set(value) = prefs.edit().putBoolean("skip_saved_contacts", value).apply()

    /**
     * Only written here; this class has no getter for it.
     */
    fun setHoneypotCloserTrapEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("honeypot_closer_trap_enabled", enabled).apply()
    }
}
