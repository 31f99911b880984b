package com.quaretor.forwarder

import android.view.View
import android.widget.Toast

import com.quaretor.forwarder.databinding.DialogAiWizardBinding

import org.json.JSONObject

import unnamed.a9
import unnamed.c20
import unnamed.e9
import unnamed.jn3

internal fun MainActivity.onAiWizardFinished(
    dialogBinding: DialogAiWizardBinding,
    response: jn3,
    selectedMode: String,
    dialog: c20,
) {
    // The spinner is hidden and the button re-enabled whatever the response, so the wizard can be
    // retried.
    dialogBinding.pbWizard.visibility = View.GONE
    dialogBinding.btnSynthesizeAgent.isEnabled = true
    if (response.c()) {
        // A missing or blank body becomes "{}", so every field takes its opt default.
        val body = response.m?.k().orEmpty().ifBlank { "{}" }
        val outcome = JSONObject(body)
        val assignedNumber = outcome.optString("assigned_number", "")
        val activationCode = outcome.optString("activation_code", "")
        val forwardingLive = outcome.optBoolean("forwarding_live", false)
        val provisionError = outcome.optString("provision_error", "")

        currentTelephonyMode = selectedMode
        // A blank assigned number keeps the previous currentAssignedNumber.
        if (assignedNumber.isNotBlank()) {
            currentAssignedNumber = assignedNumber
        }
        // State is set before applyTelephonyMode, dialog dismissal and reloads, so they see the
        // new mode.
        onboardingCompleted = true
        applyTelephonyMode(currentTelephonyMode)
        dialog.dismiss()
        loadTenantSettings()
        loadDashboardStats()

        // The line message needs both live forwarding and a number; otherwise a provision error is
        // shown, else the generic success text.
        val message = when {
            forwardingLive && assignedNumber.isNotBlank() ->
                "Your ShopDesk line is ${formatPhoneNumberDisplay(assignedNumber)}.\n\n" +
                    "Put it on Google, trucks, and invoices. If you forward this cell, use $activationCode — never 555-555-0100."
            provisionError.isNotBlank() ->
                "Shop profile saved. Phone line not issued yet: $provisionError"
            else ->
                getString(R.string.wizard_success)
        }

        // Title and message are written straight into the builder's params
        val builder = e9(this)
        val params = builder.i as a9
        params.d = "ShopDesk is ready"
        params.f = message
        builder.l("OK", null)
        builder.m()
    } else {
        Toast.makeText(this, "Failed to finish setup (HTTP ${response.j})", Toast.LENGTH_SHORT).show()
    }
}
