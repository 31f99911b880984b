/*
 * Toasts a dismiss-spam response outcome: success calls loadSpam, and failure shows the status,
 * e.g. "Failed to dismiss (HTTP 500)".
 */
package com.quaretor.forwarder

import android.widget.Toast

import okhttp3.Response

internal fun MainActivity.onDismissSpamResult(response: Response) {
    if (response.isSuccessful) {
        Toast.makeText(this, R.string.spam_dismissed_success, Toast.LENGTH_SHORT).show()
        loadSpam()
    } else {
        Toast.makeText(this, "Failed to dismiss (HTTP ${response.code})", Toast.LENGTH_SHORT).show()
    }
}
