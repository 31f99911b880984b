/*
 * Reports a VIP add: success toasts, refreshes VIP count and leads, then runs the optional
 * callback; failure toasts an error.
 */
package com.quaretor.forwarder

import android.widget.Toast

import org.json.JSONObject

import okhttp3.Response

internal fun MainActivity.onAddVipResult(
    res: Response,
    name: String,
    onSuccess: (() -> Unit)?,
) {
    if (res.isSuccessful) {
        Toast.makeText(this, "⭐ Added $name to VIP allowlist!", Toast.LENGTH_SHORT).show()
        loadVipCount()
        loadLeads()
        onSuccess?.invoke()
    } else {
        // Takes the JSON detail field, falling back to the HTTP code when the body is missing,
        // unparseable or lacks detail.
        val err = try {
            JSONObject(res.body?.string() ?: "").optString("detail", "HTTP ${res.code}")
        } catch (_: Exception) {
            "HTTP ${res.code}"
        }
        Toast.makeText(this, "Failed to add VIP: $err", Toast.LENGTH_SHORT).show()
    }
}
