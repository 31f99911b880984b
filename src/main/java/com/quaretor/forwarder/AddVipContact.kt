package com.quaretor.forwarder

import com.quaretor.forwarder.network.NetworkClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import unnamed.jp2
import unnamed.km3
import unnamed.vo2
import unnamed.yh3

internal suspend fun MainActivity.addVipContact(
    name: String,
    phone: String,
    onSuccess: (() -> Unit)?,
) {
    try {
        val url = "${getBaseApiUrl()}/api/vip/contacts"
        val json = JSONObject().apply {
            put("name", name)
            put("phone", phone)
        }

        val client = NetworkClient.getClient(this@addVipContact)
        val requestBuilder = km3()
        requestBuilder.f(url)
        requestBuilder.e("POST", vo2.k(json.toString(), jp2.o("application/json")))
        val request = requestBuilder.a()

        // The response is closed by use after the main-thread handler returns, so the body stays
        // readable inside onAddVipResult.
        yh3(client, request).d().use { res ->
            withContext(Dispatchers.Main) {
                onAddVipResult(res, name, onSuccess)
            }
        }
    } catch (e: Exception) {
        // Any exception, including one from building the request, ends up in a main-thread toast.
        withContext(Dispatchers.Main) {
            onAddVipNetworkError(e)
        }
    }
}
