/*
 * Pushes the estimate scheduling switch's new value to the tenant settings API and toasts success.
 * On a non-success response or an exception, it sets switchCalendarBooking to the opposite of
 * isChecked.
 */
package com.quaretor.forwarder

import android.widget.Toast
import com.quaretor.forwarder.network.NetworkClient

internal suspend fun MainActivity.setCalendarBookingEnabled(isChecked: Boolean) {
    try {
        // Unlike the other setters, this one sends calendar_provider as the activity's
        // currentCalendarProvider rather than null, so the current provider goes with every
        // booking toggle.
        val update = TenantSettingsUpdate(
            calendar_booking_enabled = isChecked,
            whisper_transfer_enabled = null,
            daily_digest_enabled = null,
            bilingual_intake_enabled = null,
            calendar_provider = currentCalendarProvider
        )
        val res = NetworkClient.api.updateTenantSettings(update)
        if (res.isSuccessful) {
            Toast.makeText(
                this,
                if (isChecked) "Estimate Scheduling Enabled" else "Estimate Scheduling Disabled",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Revert the switch when the server rejects the change
            binding.switchCalendarBooking.isChecked = !isChecked
            Toast.makeText(this, "Failed to update calendar setting", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // A thrown exception takes the same rollback path as a server rejection.
        binding.switchCalendarBooking.isChecked = !isChecked
        Toast.makeText(this, "Network error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}
