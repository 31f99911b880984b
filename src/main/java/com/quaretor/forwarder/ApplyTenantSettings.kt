/*
 * Fills the settings screen from loaded tenant values and rebinds its toggles to suspend updates.
 * applyTenantSettings sets text fields, switches, the Google Calendar card and the sleep schedule,
 * then calls other screen updaters and may start onboarding. Four switches are silenced while
 * their state is set in code. They are then rebound to handlers that go through updateOnce, which
 * uses the button's tag as an in-flight flag so each switch runs one update at a time.
 */
package com.quaretor.forwarder

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shows the loaded tenant settings on the settings screen and rebinds its toggles.
 */
internal fun MainActivity.applyTenantSettings(
    businessName: String,
    ownerName: String,
    selectedIndex: Int,
    calendarUrl: String,
    calendarApiKey: String,
    calendarEventTypeId: String,
    calendarProvider: String,
    googleCalConnected: Boolean,
    googleCalEmail: String?,
    fee: Double,
    whisperEnabled: Boolean,
    calendarBookingEnabled: Boolean,
    dailyDigestEnabled: Boolean,
    bilingualIntakeEnabled: Boolean,
    googleReviewUrl: String,
    leadExportWebhookUrl: String,
    photoSyncWebhookUrl: String,
    sleepGuard: Boolean,
    honeypotDtmfEnabled: Boolean,
    hasCustomHarness: Boolean
) {
    // A blank name never replaces the stored one, but the field below is still set to it.
    if (businessName.isNotBlank()) prefs.businessName = businessName
    // A field with focus is skipped so a refresh can't overwrite text the user is typing. The same
    // guard repeats for each editable field below.
    if (!binding.etBusinessName.hasFocus()) {
        binding.etBusinessName.setText(businessName)
    }
    if (!binding.etOwnerName.hasFocus()) {
        binding.etOwnerName.setText(ownerName)
    }
    binding.spinnerTrade.setSelection(selectedIndex)

    if (!binding.etCalendarUrl.hasFocus()) {
        binding.etCalendarUrl.setText(calendarUrl)
    }
    if (!binding.etCalendarApiKey.hasFocus()) {
        binding.etCalendarApiKey.setText(calendarApiKey)
    }
    if (!binding.etCalendarEventTypeId.hasFocus()) {
        binding.etCalendarEventTypeId.setText(calendarEventTypeId)
    }
    // This is a case-sensitive substring test: "google_oauth" picks the Google layout, "Google"
    // does not.
    updateCalendarProviderUi(calendarProvider.contains("google"))

    if (googleCalConnected) {
        binding.tvGoogleCalStatus.text = "✓ CONNECTED"
        binding.tvGoogleCalStatus.setTextColor(0xFF86EFAC.toInt())
        binding.tvGoogleCalStatus.background = getDrawable(R.drawable.bg_pill_burgundy)
        binding.tvGoogleCalDesc.text = "Syncing with ${googleCalEmail ?: "Google Calendar"}. Gemini will book estimates directly to this calendar."
        binding.btnConnectGoogleCal.text = "Switch Google Account"
        binding.btnDisconnectGoogleCal.visibility = View.VISIBLE
    } else {
        binding.tvGoogleCalStatus.text = "NOT CONNECTED"
        binding.tvGoogleCalStatus.setTextColor(0xFF94A3B8.toInt())
        binding.tvGoogleCalStatus.background = getDrawable(R.drawable.bg_pill_chip)
        binding.tvGoogleCalDesc.text = "Connect your Google Calendar to let Crewline check open times and book estimates automatically."
        binding.btnConnectGoogleCal.text = "Connect Google Calendar"
        binding.btnDisconnectGoogleCal.visibility = View.GONE
    }

    // Formats to two decimals in the default locale, so 35.0 shows as "35.00".
    binding.etEmergencyFee.setText(String.format("%.2f", fee))
    // Each listener is detached before isChecked is set, so the change made in code fires no
    // handler and sends no update. It is reattached once its switch holds the loaded value.
    binding.switchWhisperTransfer.setOnCheckedChangeListener(null)
    binding.switchWhisperTransfer.isChecked = whisperEnabled
    binding.switchCalendarBooking.setOnCheckedChangeListener(null)
    binding.switchCalendarBooking.isChecked = calendarBookingEnabled
    binding.switchCalendarBooking.setOnCheckedChangeListener { button, checked ->
        handleCalendarBookingToggled(button, checked)
    }
    binding.switchWhisperTransfer.setOnCheckedChangeListener { button, checked ->
        handleWhisperTransferToggled(button, checked)
    }
    binding.switchDailyDigest.setOnCheckedChangeListener(null)
    binding.switchDailyDigest.isChecked = dailyDigestEnabled
    binding.switchDailyDigest.setOnCheckedChangeListener { button, checked ->
        handleDailyDigestToggled(button, checked)
    }
    binding.switchBilingualIntake.setOnCheckedChangeListener(null)
    binding.switchBilingualIntake.isChecked = bilingualIntakeEnabled
    binding.switchBilingualIntake.setOnCheckedChangeListener { button, checked ->
        handleBilingualIntakeToggled(button, checked)
    }
    if (!binding.etGoogleReviewUrl.hasFocus()) {
        binding.etGoogleReviewUrl.setText(googleReviewUrl)
    }
    if (!binding.etLeadExportWebhookUrl.hasFocus()) {
        binding.etLeadExportWebhookUrl.setText(leadExportWebhookUrl)
    }
    if (!binding.etPhotoSyncWebhookUrl.hasFocus()) {
        binding.etPhotoSyncWebhookUrl.setText(photoSyncWebhookUrl)
    }
    
    binding.switchSleepGuard.isChecked = sleepGuard
    binding.switchHoneypotCloserTrap.isChecked = honeypotDtmfEnabled
    binding.layoutSleepSchedule.visibility = if (sleepGuard) View.VISIBLE else View.GONE
    // Start and end come from the activity's sleepGuardStart and sleepGuardEnd, not from this
    // call's arguments.
    binding.btnScheduleStart.text = formatTimeDisplay(sleepGuardStart)
    binding.btnScheduleEnd.text = formatTimeDisplay(sleepGuardEnd)
    updateScheduleSummary()
    updateArchiveSummaryText()

    applyTelephonyMode(currentTelephonyMode)
    updateSubscriptionCard()

    if (hasCustomHarness) {
        binding.layoutCustomHarnessActive.visibility = View.VISIBLE
        binding.btnLaunchAiWizard.text = "Update Voice Agent (AI Interview)"
    } else {
        binding.layoutCustomHarnessActive.visibility = View.GONE
        binding.btnLaunchAiWizard.text = "Set up my Crewline shop"
    }

    // The flag is set before launching, so repeated loads in the same activity offer onboarding at
    // most once.
    if (!prefs.hasSeenOnboardingWizard && !hasOfferedOnboarding) {
        hasOfferedOnboarding = true
        launchOnboardingFlow()
    }
}

/**
 * Runs in lifecycleScope, so the work is cancelled if the activity is destroyed. While the update
 * runs, the button is tagged: a refused update flips the switch back, which is no tap to send.
 */
private fun MainActivity.handleCalendarBookingToggled(button: CompoundButton, enabled: Boolean) {
    updateOnce(button) { setCalendarBookingEnabled(enabled) }
}

private fun MainActivity.handleWhisperTransferToggled(button: CompoundButton, enabled: Boolean) {
    // This check comes before the prefs write, so a tap during an in-flight update leaves the
    // stored preference unchanged. updateOnce repeats the check.
    if (button.tag == UPDATING) return
    prefs.whisperTransferEnabled = enabled
    updateOnce(button) { setWhisperScreeningEnabled(enabled) }
}

private fun MainActivity.handleDailyDigestToggled(button: CompoundButton, enabled: Boolean) {
    updateOnce(button) { setMorningBriefingEnabled(enabled) }
}

private fun MainActivity.handleBilingualIntakeToggled(button: CompoundButton, enabled: Boolean) {
    updateOnce(button) { setBilingualIntakeEnabled(enabled) }
}

/**
 * Marker kept in a switch's view tag while its update runs. Any other tag on these switches is
 * replaced and then cleared.
 */
private const val UPDATING = "updating"

/**
 * The tag is set before launch, so a second tap arriving before the coroutine runs is already
 * refused.
 */
internal fun MainActivity.updateOnce(button: CompoundButton, update: suspend () -> Unit) {
    if (button.tag == UPDATING) return
    button.tag = UPDATING
    lifecycleScope.launch {
        try {
            update()
        } finally {
            // Cleared in finally, so a thrown or cancelled update still frees the switch for the
            // next tap.
            button.tag = null
        }
    }
}
