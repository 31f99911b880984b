/*
 * Shows a short toast when a request to restore spam entries fails with a connection error.
 */
package com.quaretor.forwarder

import android.widget.Toast

class RestoreSpamError(
    private val activity: MainActivity
) {

    operator fun invoke() {
        Toast.makeText(activity, "Connection error restoring spam", Toast.LENGTH_SHORT).show()
    }
}
