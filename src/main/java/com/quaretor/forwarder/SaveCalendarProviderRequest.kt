/*
 * Sends the chosen calendar provider to the server as a tenant settings update and reports whether
 * the call succeeded.
 */
package com.quaretor.forwarder

import com.quaretor.forwarder.network.NetworkClient

class SaveCalendarProviderRequest(
    private val provider: String
) {

    /** True when the server saved the provider. */
    suspend operator fun invoke(): Boolean {
        // Any thrown exception, such as a network failure, becomes false, so callers get a single
        // Boolean outcome.
        return try {
            NetworkClient.api.updateTenantSettings(
                TenantSettingsUpdate(calendar_provider = provider)
            ).isSuccessful
        } catch (e: Exception) { false }
    }
}
