/*
 * Toasts a connection error for a failed settings save unless silent is set.
 */
package com.quaretor.forwarder

import android.widget.Toast

internal fun MainActivity.onSaveTenantSettingsFailure(silent: Boolean) {
    if (!silent) {
        Toast.makeText(this, "Connection error saving settings", Toast.LENGTH_SHORT).show()
    }
}
