/*
 * Sends the whisper transfer switch's value to the tenant settings API and toasts the outcome.
 * Unlike the other setters, a rejected response or an exception rolls back both
 * prefs.whisperTransferEnabled and switchWhisperTransfer to the opposite of isChecked.
 */
package com.quaretor.forwarder

import android.widget.Toast
import com.quaretor.forwarder.network.NetworkClient

internal suspend fun MainActivity.setWhisperScreeningEnabled(isChecked: Boolean) {
    try {
        // Only whisper_transfer_enabled is non-null in this update.
        val update = TenantSettingsUpdate(
            whisper_transfer_enabled = isChecked,
            daily_digest_enabled = null, bilingual_intake_enabled = null, calendar_booking_enabled = null, calendar_provider = null
        )
        val res = NetworkClient.api.updateTenantSettings(update)
        // On success this function writes nothing to prefs; it only shows a toast.
        if (res.isSuccessful) {
            Toast.makeText(
                this,
                if (isChecked) "Whisper Screening Enabled" else "Whisper Screening Disabled",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Revert both the stored preference and the switch
            prefs.whisperTransferEnabled = !isChecked
            binding.switchWhisperTransfer.isChecked = !isChecked
            Toast.makeText(this, "Failed to update setting", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // An exception rolls back the same two values in the same order, the preference first and
        // then the switch.
        prefs.whisperTransferEnabled = !isChecked
        binding.switchWhisperTransfer.isChecked = !isChecked
        Toast.makeText(this, "Network error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}
