/*
 * Handles the server's reply to the AI setup wizard, resetting the progress bar and button for
 * either outcome. A successful reply updates the activity's telephony mode, number and onboarding
 * flag, closes the sheet, reloads settings and stats, then shows a dialog whose message depends on
 * the parsed fields. A failed reply only toasts the HTTP code.
 */
package com.quaretor.forwarder

import android.view.View
import android.widget.Toast

import com.quaretor.forwarder.databinding.DialogAiWizardBinding

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetDialog

import okhttp3.Response

import org.json.JSONObject

internal fun MainActivity.onAiWizardFinished(
    dialogBinding: DialogAiWizardBinding,
    response: Response,
    selectedMode: String,
    dialog: BottomSheetDialog,
) {
    dialogBinding.pbWizard.visibility = View.GONE
    dialogBinding.btnSynthesizeAgent.isEnabled = true
    if (response.isSuccessful) {
        // A missing or blank body becomes an empty object, so each opt read falls back to its
        // default instead of the parser throwing.
        val body = response.body?.string().orEmpty().ifBlank { "{}" }
        val outcome = JSONObject(body)
        val assignedNumber = outcome.optString("assigned_number", "")
        val activationCode = outcome.optString("activation_code", "")
        val forwardingLive = outcome.optBoolean("forwarding_live", false)
        val provisionError = outcome.optString("provision_error", "")

        currentTelephonyMode = selectedMode
        // A blank number keeps the previously stored currentAssignedNumber.
        if (assignedNumber.isNotBlank()) {
            currentAssignedNumber = assignedNumber
        }
        onboardingCompleted = true
        applyTelephonyMode(currentTelephonyMode)
        dialog.dismiss()
        loadTenantSettings()
        loadDashboardStats()

        // The live-line message needs both forwarding_live and a number; for example,
        // forwarding_live true with no number falls through to provision_error, then to the stock
        // success string.
        val message = when {
            forwardingLive && assignedNumber.isNotBlank() ->
                "Your ShopDesk line is ${formatPhoneNumberDisplay(assignedNumber)}.\n\n" +
                    "Put it on Google, trucks, and invoices. If you forward this cell, use $activationCode — never 555-555-0100."
            provisionError.isNotBlank() ->
                "Shop profile saved. Phone line not issued yet: $provisionError"
            else ->
                getString(R.string.wizard_success)
        }

        AlertDialog.Builder(this)
            .setTitle("ShopDesk is ready")
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    } else {
        Toast.makeText(this, "Failed to finish setup (HTTP ${response.code})", Toast.LENGTH_SHORT).show()
    }
}
