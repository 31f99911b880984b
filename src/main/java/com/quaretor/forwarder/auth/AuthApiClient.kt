/*
 * Posts a Google ID token to a backend's /api/auth/google endpoint and turns the reply into an
 * AuthResult. verifyGoogleToken normalizes the base URL, builds a JSON body and runs the blocking
 * OkHttp call on the IO dispatcher. It maps the outcome into the result: success fields, the
 * backend's error detail, or a caught exception. One OkHttpClient, with its timeouts, is reused by
 * every call on an AuthApiClient instance. Exceptions are caught rather than thrown to the caller.
 */
package com.quaretor.forwarder.auth

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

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
    private val client = OkHttpClient.Builder()
        .connectTimeout(12L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(12L, TimeUnit.SECONDS)
        .build()

    private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Sends a Google ID token to the backend for verification.
     */
    suspend fun verifyGoogleToken(
        baseUrl: String,
        idToken: String,
        currentTenantId: String? = null
    ): AuthResult = withContext(Dispatchers.IO) {
        try {
            val cleanedUrl = baseUrl.trim().removeSuffix("/")
            if (cleanedUrl.isBlank()) {
                return@withContext AuthResult(false, errorMessage = "Server URL is not configured.")
            }

            val urlString = if (!cleanedUrl.startsWith("http://") && !cleanedUrl.startsWith("https://")) {
                "https://$cleanedUrl/api/auth/google"
            } else {
                "$cleanedUrl/api/auth/google"
            }

            val body = JSONObject().apply {
                put("id_token", idToken)
                // tos_accepted is always sent as true, while tenant_id is added only when
                // currentTenantId is non-blank.
                put("tos_accepted", true)
                if (!currentTenantId.isNullOrBlank()) {
                    put("tenant_id", currentTenantId)
                }
            }.toString()

            val request = Request.Builder().apply {
                url(urlString)
                method("POST", body.toRequestBody(JSON_MEDIA_TYPE))
            }.build()

            val response = client.newCall(request).execute()
            // A missing body becomes an empty string, which makes the JSONObject parse below throw
            // into a catch.
            val responseBodyString = response.body?.string() ?: ""

            if (response.isSuccessful) {
                val json = JSONObject(responseBodyString)
                // optString yields empty strings for absent keys, so a successful result may carry
                // "" rather than null in these fields.
                val tenant = json.optString("tenant_id")
                val email = json.optString("email")
                val name = json.optString("name")
                val sessionToken = json.optString("session_token")
                // Checking has and isNull first makes an absent or JSON-null refresh_token come
                // back as a Kotlin null.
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
                val errMessage = try {
                    val errJson = JSONObject(responseBodyString)
                    // A JSON error body supplies its "detail" field, falling back to "HTTP
                    // <code>"; a non-JSON body lands in the catch with its raw text.
                    errJson.optString("detail", "HTTP ${response.code}")
                } catch (ex: Exception) {
                    "HTTP ${response.code}: $responseBodyString"
                }
                Log.w("AuthApiClient", "Google auth rejected by backend: $errMessage")
                AuthResult(false, errorMessage = errMessage)
            }
        } catch (ex: Exception) {
            // Connection, timeout and parse failures all end here as an unsuccessful AuthResult.
            Log.e("AuthApiClient", "Auth network call failed: ${ex.message}", ex)
            AuthResult(false, errorMessage = ex.localizedMessage ?: "Network connection failure")
        }
    }
}
