/*
 * Applies the result of a spam restore: on a 2xx reply it toasts the success string resource and
 * reloads the spam list, otherwise it toasts the HTTP status code.
 */
package com.quaretor.forwarder

import android.widget.Toast

import okhttp3.Response

class RestoreSpamResult(
    private val activity: MainActivity,
    private val response: Response
) {

    operator fun invoke() {
        if (response.isSuccessful) {
            Toast.makeText(activity, R.string.spam_restored_success, Toast.LENGTH_SHORT).show()
            activity.loadSpam()
        } else {
            Toast.makeText(
                activity,
                "Failed to restore (HTTP ${response.code})",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
