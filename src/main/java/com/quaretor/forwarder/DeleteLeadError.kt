/*
 * Toasts the exception message when a lead deletion request fails.
 */
package com.quaretor.forwarder

import android.widget.Toast

internal fun MainActivity.onDeleteLeadError(e: Exception) {
    Toast.makeText(this, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
}
