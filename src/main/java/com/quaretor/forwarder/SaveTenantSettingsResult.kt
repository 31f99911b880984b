/*
 * Handles a settings save reply: success refreshes dashboard stats even when silent, while silent
 * suppresses both the success toast and the HTTP-code failure toast.
 */
package com.quaretor.forwarder

import android.widget.Toast

import okhttp3.Response

internal fun MainActivity.onSaveTenantSettingsResult(response: Response, silent: Boolean) {
    if (response.isSuccessful) {
        if (!silent) {
            Toast.makeText(this, R.string.settings_saved_success, Toast.LENGTH_SHORT).show()
        }
        loadDashboardStats()
    } else if (!silent) {
        Toast.makeText(this, "Failed to save settings (HTTP ${response.code})", Toast.LENGTH_SHORT).show()
    }
}
