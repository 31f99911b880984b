/*
 * Rolls back a honeypot closer-trap toggle after a network error by setting both the switch and
 * the stored preference to the opposite of the requested value, then toasts.
 */
package com.quaretor.forwarder

import android.widget.Toast

class SaveHoneypotCloserTrapToggleError(
    private val activity: MainActivity,
    private val enabled: Boolean
) {

    operator fun invoke() {
        // Revert UI on failure
        activity.binding.switchHoneypotCloserTrap.isChecked = !enabled
        activity.prefs.setHoneypotCloserTrapEnabled(!enabled)
        Toast.makeText(activity, "Network error updating honeypot setting", Toast.LENGTH_SHORT).show()
    }
}
