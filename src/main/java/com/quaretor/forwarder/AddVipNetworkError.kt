/*
 * Shows the exception's message in a short toast when adding a VIP fails.
 */
package com.quaretor.forwarder

import android.widget.Toast

internal fun MainActivity.onAddVipNetworkError(e: Exception) {
    Toast.makeText(this, "Network error: ${e.message}", Toast.LENGTH_SHORT).show()
}
