/*
 * Opens a PDF file in an external viewer via a FileProvider content URI, toasting any failure
 * instead of throwing.
 */
package com.quaretor.forwarder

import android.content.Intent
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File

internal fun MainActivity.openTcpaDemandPdf(file: File) {
    try {
        // Use FileProvider for URI handling.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // Lets the receiving viewer read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // With no PDF-handling app this raises ActivityNotFoundException, caught below.
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, "Could not open PDF: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
