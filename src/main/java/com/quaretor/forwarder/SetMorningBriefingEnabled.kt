/*
 * Sends the daily digest switch's value to the tenant settings API and toasts the outcome. A
 * failed response or an exception resets switchDailyDigest to the opposite of isChecked.
 */
package com.quaretor.forwarder

import android.widget.Toast
import com.quaretor.forwarder.network.NetworkClient

internal suspend fun MainActivity.setMorningBriefingEnabled(isChecked: Boolean) {
    try {
        // The morning briefing flag is sent as daily_digest_enabled; the remaining fields and
        // calendar_provider are null.
        val update = TenantSettingsUpdate(
            daily_digest_enabled = isChecked,
            whisper_transfer_enabled = null, bilingual_intake_enabled = null, calendar_booking_enabled = null, calendar_provider = null
        )
        val res = NetworkClient.api.updateTenantSettings(update)
        if (res.isSuccessful) {
            Toast.makeText(
                this,
                if (isChecked) "Morning Briefing Enabled" else "Morning Briefing Disabled",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            binding.switchDailyDigest.isChecked = !isChecked
            Toast.makeText(this, "Failed to update digest setting", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // An exception resets the switch just as a rejected response does.
        binding.switchDailyDigest.isChecked = !isChecked
        Toast.makeText(this, "Network error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}
