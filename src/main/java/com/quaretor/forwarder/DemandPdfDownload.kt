/*
 * Fetches a demand PDF with a tenant header and an optional bearer header, saves it to the cache
 * and opens it. A non-success status falls back to local generation, an empty body shows a notice,
 * and any exception shows an error toast.
 */
package com.quaretor.forwarder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File

// Downloads on the calling dispatcher; all UI work is switched to the main thread.
internal suspend fun MainActivity.downloadDemandPdf(fullUrl: String, item: SpamItem) {
    try {
        val request = Request.Builder()
            .url(fullUrl)
            .addHeader("ngrok-skip-browser-warning", "69420")
            .addHeader("X-Tenant-ID", secureStorage.tenantId)
            .apply {
                // Authorization is added only when a non-blank session token exists; otherwise
                // only the tenant header identifies the caller.
                secureStorage.sessionToken?.takeIf { it.isNotBlank() }?.let { token ->
                    addHeader("Authorization", "Bearer $token")
                }
            }
            .build()

        // execute() blocks, so the caller's dispatcher must allow blocking work; use closes the
        // response on every return path.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) { generateLocalTcpaDemandPdf(item) }
                return
            }

            val body = response.body?.bytes()
            if (body == null || body.isEmpty()) {
                withContext(Dispatchers.Main) { showEmptyPdfNotice() }
                return
            }

            // The file is named by item id, so a later download for the same item overwrites the
            // earlier one.
            val pdfFile = File(cacheDir, "tcpa_demand_${item.id}.pdf")
            pdfFile.outputStream().use { it.write(body) }
            withContext(Dispatchers.Main) { openPdfFile(pdfFile, fullUrl) }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { showPdfErrorNotice(e) }
    }
}
