/*
 * Toasts the exception message when generating the TCPA demand PDF fails.
 */
package com.quaretor.forwarder

import android.widget.Toast

internal fun MainActivity.onTcpaDemandPdfError(e: Exception) {
    Toast.makeText(this, "Error generating PDF: ${e.message}", Toast.LENGTH_SHORT).show()
}
