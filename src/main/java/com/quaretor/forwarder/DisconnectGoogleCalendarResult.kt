package com.quaretor.forwarder

import android.widget.Toast

import unnamed.HttpResponse

/**
 * On success reloads tenant settings so the calendar connection state refreshes; failure changes
 * nothing.
 */
internal fun MainActivity.onDisconnectGoogleCalendarResult(response: HttpResponse) {
    if (response.isSuccessful()) {
        Toast.makeText(this, "✓ Disconnected Google Calendar", Toast.LENGTH_SHORT).show()
        loadTenantSettings()
    } else {
        Toast.makeText(this, "Failed to disconnect Google Calendar", Toast.LENGTH_SHORT).show()
    }
}
