package com.quaretor.forwarder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.quaretor.forwarder.databinding.DialogModeComparisonBinding
import com.quaretor.forwarder.network.NetworkClient
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * These strings are what the wizard and mode buttons send as telephony_mode, and what
 * applyTelephonyMode compares, so renaming one changes the saved value.
 */
internal const val MODE_DEDICATED = "DEDICATED_LINE"
internal const val MODE_MOBILE = "MOBILE_FORWARD"
internal const val MODE_OFFICE = "OFFICE_LINE"

/**
 * Wires the forward tab: the telephony modes, the shop's numbers, and carrier forwarding.
 */
internal fun MainActivity.setupForwardTab() {
    binding.btnModeDedicated.setOnClickListener { chooseTelephonyMode(MODE_DEDICATED) }
    binding.btnModeMobile.setOnClickListener { chooseTelephonyMode(MODE_MOBILE) }
    binding.btnModeOffice.setOnClickListener { chooseTelephonyMode(MODE_OFFICE) }
    // Both buttons copy the assigned number: the office line forwards to that same number.
    binding.btnCopyDedicatedNumber.setOnClickListener { copyNumber(currentAssignedNumber) }
    binding.btnCopyOfficeTarget.setOnClickListener { copyNumber(currentAssignedNumber) }
    binding.btnActivateForward.setOnClickListener { dialForwarding(true) }
    binding.btnDeactivateForward.setOnClickListener { dialForwarding(false) }
    // Every toggle saves; showActive detaches this listener so that a loaded value isn't sent
    // back.
    binding.switchActive.setOnCheckedChangeListener { _, checked -> saveActive(checked) }
    binding.btnCompareTelephonyModes.setOnClickListener {
        val compare = DialogModeComparisonBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(compare.root).create()
        compare.btnCloseComparison.setOnClickListener { dialog.dismiss() }
        compare.btnComparisonGotIt.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}

private fun MainActivity.saveActive(checked: Boolean) {
    if (!requireServer()) return
    // Silent, because the toast below is the feedback.
    saveTenantSettings(JSONObject().put("is_active", checked), silent = true)
    Toast.makeText(this, if (checked) "Receptionist is answering" else "Receptionist paused", Toast.LENGTH_SHORT).show()
}

/** Shows the loaded is_active on its switch, without sending it back, and in the forward status. */
internal fun MainActivity.showActive(active: Boolean) {
    // Detached first so that setting isChecked doesn't call saveActive and post the value just
    // loaded.
    binding.switchActive.setOnCheckedChangeListener(null)
    binding.switchActive.isChecked = active
    binding.switchActive.setOnCheckedChangeListener { _, checked -> saveActive(checked) }
    binding.tvForwardStatus.text = getString(if (active) R.string.forward_status_active else R.string.forward_status_paused)
}

/** Shows the mode: its card, its explanation, and its segment chosen. */
internal fun MainActivity.applyTelephonyMode(mode: String) {
    binding.cardDedicatedLine.visibility = if (mode == MODE_DEDICATED) View.VISIBLE else View.GONE
    binding.layoutMobileForward.visibility = if (mode == MODE_MOBILE) View.VISIBLE else View.GONE
    binding.cardOfficeLine.visibility = if (mode == MODE_OFFICE) View.VISIBLE else View.GONE
    // Any other mode gets the dedicated text, though none of the three cards above is shown for
    // it.
    val (tag, title, desc) = when (mode) {
        MODE_MOBILE -> Triple("MOBILE", "Forward your cell", "Calls you miss on your cell forward to the receptionist with *72.")
        MODE_OFFICE -> Triple("OFFICE", "Forward your office line", "Your office line forwards to the receptionist; callers keep dialing the number they know.")
        else -> Triple("DEDICATED", "A dedicated shop line", "Customers call the shop's own number and the receptionist answers every call.")
    }
    binding.tvModeExplanationTag.text = tag
    binding.tvModeExplanationTitle.text = title
    binding.tvModeExplanationDesc.text = desc
    // E.g. "+13055550123" shows as "(305) 555-0123".
    binding.tvDedicatedPhoneNumber.text =
        if (currentAssignedNumber.isBlank()) "No number issued yet" else formatPhoneNumberDisplay(currentAssignedNumber)
    // The office line forwards to the shop's assigned number, the one its Copy button copies.
    binding.tvOfficeForwardTarget.text = binding.tvDedicatedPhoneNumber.text
    markSelected(
        when (mode) { MODE_MOBILE -> binding.btnModeMobile; MODE_OFFICE -> binding.btnModeOffice; else -> binding.btnModeDedicated },
        binding.btnModeDedicated, binding.btnModeMobile, binding.btnModeOffice
    )
}

/** Shows the chosen mode and saves it as the tenant's telephony_mode. */
internal fun MainActivity.chooseTelephonyMode(mode: String) {
    // The screen changes before the server check, so the choice shows even when nothing can be
    // saved.
    currentTelephonyMode = mode
    applyTelephonyMode(mode)
    if (!requireServer()) return
    lifecycleScope.launch {
        try {
            val res = NetworkClient.api.updateTenantSettings(TenantSettingsUpdate(telephony_mode = mode))
            // On failure the screen keeps the new mode; only the toast tells.
            if (!res.isSuccessful) Toast.makeText(this@chooseTelephonyMode, "Failed to save mode (HTTP ${res.code})", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this@chooseTelephonyMode, "Network error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}

private fun MainActivity.copyNumber(number: String) {
    if (number.isBlank()) {
        Toast.makeText(this, "No number issued yet", Toast.LENGTH_SHORT).show()
        return
    }
    (getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Shop number", number))
    Toast.makeText(this, R.string.copied_phone_to_clipboard, Toast.LENGTH_SHORT).show()
}

/** Starts the carrier's code in the dialer: *72 and the shop's number to forward, *73 to stop. */
internal fun MainActivity.dialForwarding(activate: Boolean) {
    val code = if (activate) {
        // E.g. "(305) 555-0123" gives "+13055550123" then "3055550123"; a number that isn't a US
        // one keeps all of its digits.
        val digits = normalizePhoneNumberE164(currentAssignedNumber)?.removePrefix("+1") ?: currentAssignedNumber.filter { it.isDigit() }
        if (digits.isEmpty()) {
            Toast.makeText(this, "No shop number yet: finish set-up before forwarding", Toast.LENGTH_LONG).show()
            return
        }
        "*72$digits"
    } else {
        "*73"
    }
    // ACTION_DIAL only fills the dialer; the user places the call.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(code))))
    // Set as soon as the dialer opens.
    binding.tvForwardStatus.text = getString(if (activate) R.string.forward_status_active else R.string.forward_status_paused)
}
