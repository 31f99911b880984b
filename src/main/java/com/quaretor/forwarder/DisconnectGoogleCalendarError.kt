/*
 * Toasts the localized exception message when disconnecting Google Calendar fails.
 */
package com.quaretor.forwarder

import android.widget.Toast

internal fun MainActivity.onDisconnectGoogleCalendarError(e: Exception) {
    Toast.makeText(this, "Error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
}
