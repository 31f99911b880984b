package com.quaretor.forwarder

import com.quaretor.forwarder.network.NetworkClient

class SaveCalendarProviderRequest(
    private val provider: String
) {

    suspend operator fun invoke() {
        // Every exception is swallowed, so the caller never learns whether the provider was saved.
        try {
            NetworkClient.api.updateTenantSettings(
                TenantSettingsUpdate(calendar_provider = provider)
            )
        } catch (e: Exception) { /* Failed to save calendar provider */ }
    }
}
