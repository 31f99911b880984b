/*
 * Toasts a fixed message when the dismiss-spam request hits a connection error.
 */
package com.quaretor.forwarder

import android.widget.Toast

internal fun MainActivity.onDismissSpamConnectionError() {
    Toast.makeText(this, "Connection error dismissing spam", Toast.LENGTH_SHORT).show()
}
