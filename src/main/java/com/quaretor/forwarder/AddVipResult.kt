package com.quaretor.forwarder

import android.widget.Toast

import org.json.JSONObject

import unnamed.jn3

internal fun MainActivity.onAddVipResult(
    res: jn3,
    name: String,
    onSuccess: (() -> Unit)?,
) {
    // On success, VIP count and leads reload before the caller's callback runs.
    if (res.c()) {
        Toast.makeText(this, "⭐ Added $name to VIP allowlist!", Toast.LENGTH_SHORT).show()
        loadVipCount()
        loadLeads()
        onSuccess?.invoke()
    } else {
        val err = try {
            // An empty or missing body fails to parse and falls back to the HTTP status text.
            JSONObject(res.m?.k() ?: "").optString("detail", "HTTP ${res.j}")
        } catch (_: Exception) {
            "HTTP ${res.j}"
        }
        Toast.makeText(this, "Failed to add VIP: $err", Toast.LENGTH_SHORT).show()
    }
}
