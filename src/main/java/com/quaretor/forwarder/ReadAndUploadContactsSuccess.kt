/*
 * Handles the server reply to a contact batch upload. It restores the sync button in both cases.
 * On a 2xx reply with a body, it toasts the synced count and refreshes the VIP count; otherwise it
 * toasts an error taken from the body's JSON detail field.
 */
package com.quaretor.forwarder

import android.widget.Toast

import com.quaretor.forwarder.network.ApiResponse

import org.json.JSONObject

class ReadAndUploadContactsSuccess(
    private val activity: MainActivity,
    private val response: ApiResponse<BatchSyncResponse>
) {

    operator fun invoke() {
        activity.binding.btnSyncDeviceContacts.isEnabled = true
        activity.binding.btnSyncDeviceContacts.text = "🔄 Sync Phone Contacts to VIP List"
        if (response.isSuccessful && response.body() != null) {
            val res = response.body()!!
            Toast.makeText(activity, "✓ Synced ${res.synced_count} contacts to VIP allowlist!", Toast.LENGTH_LONG).show()
            activity.loadVipCount()
        } else {
            // Falls back to the HTTP code when the error body is missing or cannot be parsed as a
            // JSON object, since JSONObject throws in that case.
            val errorMsg = try {
                val errBody = response.errorBody()?.string() ?: ""
                JSONObject(errBody).optString("detail", "HTTP ${response.code}")
            } catch (e: Exception) {
                "HTTP ${response.code}"
            }
            Toast.makeText(activity, "Sync Error: $errorMsg", Toast.LENGTH_LONG).show()
        }
    }
}
