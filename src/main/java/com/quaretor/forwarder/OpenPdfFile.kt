/*
 * Opens a cached PDF in an external viewer through a FileProvider URI, and falls back to the
 * source URL when no viewer exists.
 */
package com.quaretor.forwarder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

internal fun MainActivity.openPdfFile(pdfFile: File, fullUrl: String) {
    try {
        // getUriForFile throws IllegalArgumentException when no matching provider or path is
        // configured; the generic catch turns that into a toast.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", pdfFile)
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // The read grant lets the receiving app open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    } catch (_: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl)))
    } catch (e: Exception) {
        Toast.makeText(this, "Could not open PDF: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
