package com.quaretor.forwarder.auth

import android.util.Log
import org.json.JSONObject
import unnamed.jp2
import unnamed.km3
import unnamed.kp2
import unnamed.lv4
import unnamed.lz2
import unnamed.mz2
import unnamed.us0
import unnamed.vo2
import unnamed.yh3
import unnamed.zt0

data class AuthResult(
    val success: Boolean,
    val tenantId: String? = null,
    val email: String? = null,
    val name: String? = null,
    val sessionToken: String? = null,
    val refreshToken: String? = null,
    val errorMessage: String? = null
)

class AuthApiClient {
    // Timeouts in seconds
    private val client = mz2(lz2().apply {
        k = lv4.b(12L)
        l = lv4.b(15L)
        m = lv4.b(12L)
    })

    private val JSON_MEDIA_TYPE: kp2 = jp2.o("application/json; charset=utf-8")

    /**
     * Sends a Google ID token to the backend for verification.
     */
    suspend fun verifyGoogleToken(
        baseUrl: String,
        idToken: String,
        currentTenantId: String? = null
    ): AuthResult = us0.a0(zt0.i) {
        try {
            // Trailing slash is stripped so appending the path never yields a double slash.
            val cleanedUrl = baseUrl.trim().removeSuffix("/")
            if (cleanedUrl.isBlank()) {
                return@a0 AuthResult(false, errorMessage = "Server URL is not configured.")
            }

            // A URL given without a scheme defaults to https.
            val urlString = if (!cleanedUrl.startsWith("http://") && !cleanedUrl.startsWith("https://")) {
                "https://$cleanedUrl/api/auth/google"
            } else {
                "$cleanedUrl/api/auth/google"
            }

            val body = JSONObject().apply {
                put("id_token", idToken)
                put("tos_accepted", true)
                // tenant_id is sent only when non-blank, so a first sign-in omits it.
                if (!currentTenantId.isNullOrBlank()) {
                    put("tenant_id", currentTenantId)
                }
            }.toString()

            val request = km3().apply {
                f(urlString)
                e("POST", vo2.k(body, JSON_MEDIA_TYPE))
            }.a()

            val response = yh3(client, request).d()
            // A missing body becomes an empty string, so a 2xx with no body makes JSONObject throw
            // and falls to the outer catch as a failure.
            val responseBodyString = response.m?.k() ?: ""

            if (response.c()) {
                val json = JSONObject(responseBodyString)
                // optString yields an empty string, not null, for each missing field.
                val tenant = json.optString("tenant_id")
                val email = json.optString("email")
                val name = json.optString("name")
                val sessionToken = json.optString("session_token")
                // optString would turn a JSON null into the text "null", so an absent or null
                // refresh_token is kept as Kotlin null instead.
                val refreshToken = if (json.has("refresh_token") && !json.isNull("refresh_token")) {
                    json.optString("refresh_token")
                } else {
                    null
                }

                Log.i("AuthApiClient", "Google auth successful for $email (Tenant: $tenant)")
                AuthResult(
                    success = true,
                    tenantId = tenant,
                    email = email,
                    name = name,
                    sessionToken = sessionToken,
                    refreshToken = refreshToken
                )
            } else {
                // Error bodies need not be JSON; a parse failure falls back to the status code
                // plus the raw body text.
                val errMessage = try {
                    val errJson = JSONObject(responseBodyString)
                    errJson.optString("detail", "HTTP ${response.j}")
                } catch (ex: Exception) {
                    "HTTP ${response.j}: $responseBodyString"
                }
                Log.w("AuthApiClient", "Google auth rejected by backend: $errMessage")
                AuthResult(false, errorMessage = errMessage)
            }
        } catch (ex: Exception) {
            // Any exception, including timeouts and bad JSON, is reported as a failed AuthResult
            // rather than thrown to the caller.
            Log.e("AuthApiClient", "Auth network call failed: ${ex.message}", ex)
            AuthResult(false, errorMessage = ex.localizedMessage ?: "Network connection failure")
        }
    }
}
