/*
 * Toasts the outcome of a Google Calendar disconnect response and calls loadTenantSettings only on
 * success.
 */
package com.quaretor.forwarder

import android.widget.Toast

import okhttp3.Response

internal fun MainActivity.onDisconnectGoogleCalendarResult(response: Response) {
    if (response.isSuccessful) {
        Toast.makeText(this, "✓ Disconnected Google Calendar", Toast.LENGTH_SHORT).show()
        loadTenantSettings()
    } else {
        Toast.makeText(this, "Failed to disconnect Google Calendar", Toast.LENGTH_SHORT).show()
    }
}
