/*
 * Deletes a VIP contact through the backend's DELETE endpoint with a blocking OkHttp call, then
 * switches to the main thread. On success it refreshes the VIP dialog list, the VIP count and the
 * leads. On failure it shows a toast with the server's error detail. Every exception is caught and
 * shown as a toast, so nothing reaches the caller.
 */
package com.quaretor.forwarder

import android.net.Uri
import android.widget.Toast
import com.quaretor.forwarder.databinding.DialogManageVipBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

internal suspend fun removeVipContact(activity: MainActivity, phonesToDelete: String, contact: VipContactItem, vipBinding: DialogManageVipBinding, vipAdapter: VipContactAdapter) {
    try {
        // Uri.encode percent-escapes the phone text, so "+1 555" becomes "%2B1%20555" and stays a
        // single path segment.
        val encoded = Uri.encode(phonesToDelete)
        val url = "${activity.baseApiUrl}/api/vip/contacts/$encoded"
        val request = Request.Builder().url(url).delete().build()
        // execute() blocks until the response arrives, so this must run off the main thread.
        val res = activity.httpClient.newCall(request).execute()
        // use closes the response even if the block throws.
        res.use {
            // The error body is read here, off the main thread.
            val errBody = if (res.isSuccessful) "" else try { res.body?.string() ?: "" } catch (e: Exception) { "" }
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    Toast.makeText(activity, "Removed ${contact.name}", Toast.LENGTH_SHORT).show()
                    // Refetching with the current search text keeps the list filtered the same way
                    // after the removal.
                    MainActivity.showManageVipDialogFetchContacts(activity, vipAdapter, vipBinding, vipBinding.etSearchVip.text?.toString())
                    activity.loadVipCount()
                    activity.loadLeads()
                } else {
                    val errMsg = try {
                        // A body of {"detail":"Not found"} shows "Not found"; an empty or non-JSON
                        // body makes JSONObject throw, which falls back to e.g. "HTTP 500".
                        JSONObject(errBody).optString("detail", "HTTP ${res.code}")
                    } catch (e: Exception) { "HTTP ${res.code}" }
                    Toast.makeText(activity, "Failed to remove contact: $errMsg", Toast.LENGTH_SHORT).show()
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { Toast.makeText(activity, "Error removing contact: " + e.localizedMessage, Toast.LENGTH_SHORT).show() }
    }
}
