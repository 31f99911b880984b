package com.quaretor.forwarder.network

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaretor.forwarder.BatchSyncResponse
import com.quaretor.forwarder.ContactSyncItem
import com.quaretor.forwarder.LeadItem
import com.quaretor.forwarder.LeadMessageThreadResponse
import com.quaretor.forwarder.SendMessageRequest
import com.quaretor.forwarder.SendMessageResponse
import com.quaretor.forwarder.SpamItem
import com.quaretor.forwarder.TenantSettingsResponse
import com.quaretor.forwarder.TenantSettingsUpdate
import com.quaretor.forwarder.VipContactItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.lang.reflect.Type

/**
 * The backend's calls, as suspend functions that run on the IO dispatcher. Bodies are JSON whose
 * keys are the data classes' field names.
 */
class ApiService(private val client: OkHttpClient, private val baseUrl: () -> String) {
    private val gson = Gson()

    /**
     * The flag goes into the query as the literal "true" or "false".
     */
    suspend fun getLeads(archived: Boolean = false): ApiResponse<List<LeadItem>> =
        call("GET", "/api/leads?archived=$archived", null, object : TypeToken<List<LeadItem>>() {}.type)

    /**
     * leadId is percent-encoded as a single path segment, so a '/' or '+' inside it cannot change
     * the route.
     */
    suspend fun setLeadArchived(leadId: String, archived: Boolean): ApiResponse<JsonObject> =
        call("POST", "/api/leads/${enc(leadId)}/" + if (archived) "archive" else "unarchive", null, JsonObject::class.java)

    suspend fun deleteLead(leadId: String): ApiResponse<JsonObject> =
        call("DELETE", "/api/leads/${enc(leadId)}", null, JsonObject::class.java)

    suspend fun markLeadSpam(leadId: String): ApiResponse<JsonObject> =
        call("POST", "/api/leads/${enc(leadId)}/spam", null, JsonObject::class.java)

    /**
     * Adding sends the phone in the JSON body; removing puts it in the path, encoded so "+1305…"
     * becomes "%2B1305…".
     */
    suspend fun setFriendFamily(phone: String, personal: Boolean): ApiResponse<JsonObject> =
        if (personal) call("POST", "/api/friend-family", mapOf("phone" to phone), JsonObject::class.java)
        else call("DELETE", "/api/friend-family/${enc(phone)}", null, JsonObject::class.java)

    suspend fun getLeadMessages(leadId: String): ApiResponse<LeadMessageThreadResponse> =
        call("GET", "/api/leads/${enc(leadId)}/messages", null, LeadMessageThreadResponse::class.java)

    suspend fun sendLeadMessage(leadId: String, request: SendMessageRequest): ApiResponse<SendMessageResponse> =
        call("POST", "/api/leads/${enc(leadId)}/messages", request, SendMessageResponse::class.java)

    suspend fun requestGoogleReview(leadId: String): ApiResponse<JsonObject> =
        call("POST", "/api/leads/${enc(leadId)}/review-request", null, JsonObject::class.java)

    suspend fun getSpam(dismissed: Boolean = false): ApiResponse<List<SpamItem>> =
        call("GET", "/api/spam?dismissed=$dismissed", null, object : TypeToken<List<SpamItem>>() {}.type)

    /**
     * action is put into the path as given, so it must be one plain path segment.
     */
    suspend fun spamAction(spamId: Int, action: String): ApiResponse<JsonObject> =
        call("POST", "/api/spam/$spamId/$action", null, JsonObject::class.java)

    /** The tenant's settings as sent, TenantSettingsResponse's fields and the shop's others. */
    suspend fun getTenantSettings(): ApiResponse<JsonObject> =
        call("GET", "/api/tenant/settings", null, JsonObject::class.java)

    suspend fun updateTenantSettings(update: TenantSettingsUpdate): ApiResponse<TenantSettingsResponse> =
        call("PATCH", "/api/tenant/settings", update, TenantSettingsResponse::class.java)

    suspend fun getDashboardStats(): ApiResponse<JsonObject> =
        call("GET", "/api/dashboard/stats", null, JsonObject::class.java)

    /**
     * A null or blank query sends no q parameter at all.
     */
    suspend fun getVipContacts(query: String?): ApiResponse<List<VipContactItem>> =
        call("GET", "/api/vip/contacts" + (query?.takeIf { it.isNotBlank() }?.let { "?q=${enc(it)}" } ?: ""), null,
            object : TypeToken<List<VipContactItem>>() {}.type)

    suspend fun getVipCount(): ApiResponse<JsonObject> =
        call("GET", "/api/vip/contacts/count", null, JsonObject::class.java)

    suspend fun syncContacts(contacts: List<ContactSyncItem>): ApiResponse<BatchSyncResponse> =
        call("POST", "/api/vip/contacts/batch", mapOf("contacts" to contacts), BatchSyncResponse::class.java)

    private suspend fun <T> call(method: String, path: String, body: Any?, type: Type): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            // GET and DELETE without a body send none. Other methods get "{}", because OkHttp
            // refuses a null body for POST or PATCH.
            val requestBody = when {
                body != null -> gson.toJson(body).toRequestBody(JSON)
                method == "GET" || method == "DELETE" -> null
                else -> "{}".toRequestBody(JSON)
            }
            // baseUrl is read on every call, so a newly saved server URL applies to the next
            // request.
            val request = Request.Builder().url(baseUrl() + path).method(method, requestBody).build()
            // execute() blocks the thread, which is why this runs on Dispatchers.IO; use closes
            // the response on every path.
            client.newCall(request).execute().use { res ->
                val text = res.body?.string().orEmpty()
                // A 2xx with an empty body gives a null body(), so callers must check for null
                // even on success. Non-2xx text is kept raw and never parsed.
                if (res.isSuccessful) {
                    ApiResponse(res.code, if (text.isBlank()) null else gson.fromJson<T>(text, type), null)
                } else {
                    ApiResponse(res.code, null, ApiResponseBody(text))
                }
            }
        }

    /**
     * Escapes everything but unreserved characters, e.g. "a b/c" becomes "a%20b%2Fc".
     */
    private fun enc(segment: String): String = Uri.encode(segment)

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
