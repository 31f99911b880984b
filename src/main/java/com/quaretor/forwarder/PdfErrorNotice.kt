/*
 * Shows a short toast with the exception message when a PDF download fails.
 */
package com.quaretor.forwarder

import android.widget.Toast

internal fun MainActivity.showPdfErrorNotice(e: Exception) {
    Toast.makeText(this, "Error downloading PDF: ${e.message}", Toast.LENGTH_SHORT).show()
}
