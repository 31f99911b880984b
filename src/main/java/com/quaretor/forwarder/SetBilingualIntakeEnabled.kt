/*
 * Sends the bilingual intake switch's new value to the tenant settings API from a coroutine and
 * toasts the outcome. If the response is not successful, or if any exception is thrown, it sets
 * switchBilingualIntake back to the opposite of isChecked.
 */
package com.quaretor.forwarder

import android.widget.Toast
import com.quaretor.forwarder.network.NetworkClient

internal suspend fun MainActivity.setBilingualIntakeEnabled(isChecked: Boolean) {
    try {
        // Only bilingual_intake_enabled carries a value; every other field, including
        // calendar_provider, is null.
        val update = TenantSettingsUpdate(
            bilingual_intake_enabled = isChecked,
            whisper_transfer_enabled = null, daily_digest_enabled = null, calendar_booking_enabled = null, calendar_provider = null
        )
        val res = NetworkClient.api.updateTenantSettings(update)
        if (res.isSuccessful) {
            Toast.makeText(
                this,
                if (isChecked) "Bilingual Spanish Intake Enabled" else "English-Only Intake Active",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            binding.switchBilingualIntake.isChecked = !isChecked
            Toast.makeText(this, "Failed to update language setting", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // A thrown exception gets the same switch rollback as a rejected response, and the toast
        // shows the exception's message.
        binding.switchBilingualIntake.isChecked = !isChecked
        Toast.makeText(this, "Network error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}
