/*
 * Applies the server reply to a sleep guard toggle. On success it toasts the mode, with the guard
 * window formatted from the activity's start and end times. On failure it flips only the switch
 * back, without touching prefs.
 */
package com.quaretor.forwarder

import android.widget.Toast

import okhttp3.Response

class SaveSleepGuardToggleResult(
    private val activity: MainActivity,
    private val response: Response,
    private val enabled: Boolean
) {

    operator fun invoke() {
        if (response.isSuccessful) {
            val msg = if (enabled) {
                "Sleep Guard & DND Active: Outside ${activity.formatTimeDisplay(activity.sleepGuardStart)} \u2013 ${activity.formatTimeDisplay(activity.sleepGuardEnd)} held for morning"
            } else {
                "Day Guard Active: Standard intake & booking"
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        } else {
            // Revert UI if backend fails
            activity.binding.switchSleepGuard.isChecked = !enabled
            Toast.makeText(activity, "Failed to update sleep guard", Toast.LENGTH_SHORT).show()
        }
    }
}
