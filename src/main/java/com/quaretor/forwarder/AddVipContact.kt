/*
 * Sends a name and phone number as a JSON POST to the VIP contacts endpoint under baseApiUrl, then
 * switches to the main thread to report the outcome. A response of any status goes to
 * onAddVipResult, and any exception thrown along the way goes to onAddVipNetworkError.
 */
package com.quaretor.forwarder

import com.quaretor.forwarder.network.NetworkClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

internal suspend fun MainActivity.addVipContact(
    name: String,
    phone: String,
    onSuccess: (() -> Unit)?,
) {
    try {
        val url = "${baseApiUrl}/api/vip/contacts"
        val json = JSONObject().apply {
            put("name", name)
            put("phone", phone)
        }

        val client = NetworkClient.getClient(this@addVipContact)
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.method("POST", json.toString().toRequestBody("application/json".toMediaType()))
        val request = requestBuilder.build()

        // use closes the response once onAddVipResult returns, so that handler must read the body
        // within the call.
        client.newCall(request).execute().use { res ->
            withContext(Dispatchers.Main) {
                onAddVipResult(res, name, onSuccess)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onAddVipNetworkError(e)
        }
    }
}
