package com.quaretor.forwarder

import android.widget.Toast

import unnamed.jn3

/**
 * Silent saves skip the toast, but a successful save still refreshes the dashboard stats.
 */
internal fun MainActivity.onSaveTenantSettingsResult(response: jn3, silent: Boolean) {
    if (response.c()) {
        if (!silent) {
            Toast.makeText(this, R.string.settings_saved_success, Toast.LENGTH_SHORT).show()
        }
        loadDashboardStats()
    } else if (!silent) {
        Toast.makeText(this, "Failed to save settings (HTTP ${response.j})", Toast.LENGTH_SHORT).show()
    }
}
