package com.quaretor.forwarder

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaretor.forwarder.databinding.DialogAiWizardBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The AI set-up wizard: the shop's answers, posted to the backend, which builds the shop's custom
 * voice agent from them and issues a line for a dedicated number.
 */
internal fun MainActivity.showAiWizard() {
    // With no server URL saved, requireServer shows its toast and the wizard doesn't open.
    if (!requireServer()) return
    val wizard = DialogAiWizardBinding.inflate(layoutInflater)
    val dialog = BottomSheetDialog(this)
    dialog.setContentView(wizard.root)
    // Pre-filled from the saved name and the settings screen's current fields, so the shop retypes
    // nothing it already gave.
    wizard.etWizardBizName.setText(prefs.businessName)
    wizard.etWizardOwnerName.setText(binding.etOwnerName.text)
    wizard.etWizardEmergencyFee.setText(binding.etEmergencyFee.text)
    wizard.switchWizardEmergency.setOnCheckedChangeListener { _, checked ->
        wizard.layoutWizardEmergencyDetails.visibility = if (checked) View.VISIBLE else View.GONE
    }
    // Any mode other than mobile or office preselects the dedicated line.
    when (currentTelephonyMode) {
        MODE_MOBILE -> wizard.rbModeMobile.isChecked = true
        MODE_OFFICE -> wizard.rbModeOffice.isChecked = true
        else -> wizard.rbModeDedicated.isChecked = true
    }
    wizard.btnWizardClose.setOnClickListener { dialog.dismiss() }
    wizard.btnSynthesizeAgent.setOnClickListener {
        // The order of this list decides which blank field gets flagged: only the first one found
        // is marked and named.
        val required = listOf(wizard.etWizardBizName, wizard.etWizardOwnerName, wizard.etWizardOwnerCell, wizard.etWizardTradeName, wizard.etWizardServiceArea)
        // isNullOrBlank counts whitespace-only text as missing.
        val missing = required.firstOrNull { it.text.isNullOrBlank() }
        if (missing != null) {
            missing.error = "Required"
            Toast.makeText(this, "Fill in ${missing.hint}", Toast.LENGTH_SHORT).show()
            return@setOnClickListener
        }
        // With no radio button checked, the id matches neither case and the mode falls to the
        // dedicated line.
        val mode = when (wizard.rgTelephonyMode.checkedRadioButtonId) {
            R.id.rbModeMobile -> MODE_MOBILE
            R.id.rbModeOffice -> MODE_OFFICE
            else -> MODE_DEDICATED
        }
        // Optional fields go as empty strings; an emergency fee that is empty or not a number is
        // sent as 0.0, e.g. "abc" gives 0.0.
        val answers = JSONObject()
            .put("business_name", wizard.etWizardBizName.text.toString().trim())
            .put("owner_name", wizard.etWizardOwnerName.text.toString().trim())
            .put("owner_cell", wizard.etWizardOwnerCell.text.toString().trim())
            .put("trade_name", wizard.etWizardTradeName.text.toString().trim())
            .put("service_area", wizard.etWizardServiceArea.text.toString().trim())
            .put("area_code", wizard.etWizardAreaCode.text.toString().trim())
            .put("services_offered", wizard.etWizardServicesOffered.text.toString().trim())
            .put("services_declined", wizard.etWizardServicesDeclined.text.toString().trim())
            .put("pricing_notes", wizard.etWizardPricingNotes.text.toString().trim())
            .put("calendar_url", wizard.etWizardCalendarUrl.text.toString().trim())
            .put("takes_emergencies", wizard.switchWizardEmergency.isChecked)
            .put("emergency_fee", wizard.etWizardEmergencyFee.text.toString().trim().toDoubleOrNull() ?: 0.0)
            .put("telephony_mode", mode)
        // The button is disabled and the progress shown before the call; nothing in this function
        // turns them back.
        wizard.btnSynthesizeAgent.isEnabled = false
        wizard.pbWizard.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                // backendCall runs the request off the main thread and calls this handler on the
                // main thread.
                backendCall("POST", "/api/onboarding/ai-wizard", answers.toString()) { res ->
                    onAiWizardFinished(wizard, res, mode, dialog)
                }
            } catch (e: Exception) {
                // Any exception from the request or its handler ends here, and the dialog stays
                // open.
                onAiWizardCompileError(wizard)
            }
        }
    }
    dialog.show()
}
