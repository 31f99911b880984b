/*
 * Shows a short toast when a downloaded PDF body is empty.
 */
package com.quaretor.forwarder

import android.widget.Toast

internal fun MainActivity.showEmptyPdfNotice() {
    Toast.makeText(this, "Empty PDF received", Toast.LENGTH_SHORT).show()
}
