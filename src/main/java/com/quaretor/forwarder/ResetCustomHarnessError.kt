/*
 * Shows a short toast when the request to reset the custom preset fails with a connection error.
 */
package com.quaretor.forwarder

import android.widget.Toast

class ResetCustomHarnessError(
    private val activity: MainActivity
) {

    operator fun invoke() {
        Toast.makeText(activity, "Connection error resetting preset", Toast.LENGTH_SHORT).show()
    }
}
