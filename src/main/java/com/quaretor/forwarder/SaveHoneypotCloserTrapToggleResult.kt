/*
 * Applies the server reply to a honeypot closer-trap toggle. On a 2xx reply it toasts a long
 * message for the new state; otherwise it sets the switch and stored preference back to the
 * opposite of the requested value and toasts a failure.
 */
package com.quaretor.forwarder

import android.widget.Toast

import okhttp3.Response

class SaveHoneypotCloserTrapToggleResult(
    private val activity: MainActivity,
    private val response: Response,
    private val enabled: Boolean
) {

    operator fun invoke() {
        if (response.isSuccessful) {
            // The message follows the requested value enabled rather than reading the switch back.
            val msg = if (enabled) {
                "🎯 Live Closer Sting ACTIVE: Audio touch-tone will bridge autodialers to closers for payment link extraction!"
            } else {
                "\uD83D\uDEE1\uFE0F Passive Defense: Digital brick wall logging statutory violations without DTMF bridging."
            }
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
        } else {
            // Revert UI if backend fails
            activity.binding.switchHoneypotCloserTrap.isChecked = !enabled
            activity.prefs.setHoneypotCloserTrapEnabled(!enabled)
            Toast.makeText(activity, "Failed to update honeypot setting", Toast.LENGTH_SHORT).show()
        }
    }
}
