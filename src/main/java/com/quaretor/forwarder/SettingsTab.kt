package com.quaretor.forwarder

import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.quaretor.forwarder.auth.AuthApiClient
import com.quaretor.forwarder.auth.AuthManager
import com.quaretor.forwarder.databinding.DialogLegalDocBinding
import com.quaretor.forwarder.network.NetworkClient
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The trades that spinnerTrade offers, in the order of its entries. */
internal val TRADES = listOf("Plumbing", "HVAC", "Electrical", "Roofing", "Landscaping", "General Contractor", "Other")

/** A legal document (terms, privacy, sms-opt-in) as the shop's server publishes it. */
internal fun android.content.Context.legalUrl(doc: String) = NetworkClient.baseUrl(this) + "/legal/$doc"

/**
 * Wires the settings tab: server URL, Google sign-in, the shop's settings and switches, the
 * calendar, the info buttons and the legal links.
 */
internal fun MainActivity.setupSettingsTab() {
    binding.spinnerTrade.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, TRADES)
    binding.etServerUrl.setText(prefs.serverUrl)
    binding.btnSaveUrl.setOnClickListener {
        val url = binding.etServerUrl.text.toString().trim()
        if (url.isBlank()) {
            Toast.makeText(this, R.string.server_connection_error, Toast.LENGTH_SHORT).show()
            return@setOnClickListener
        }
        prefs.serverUrl = url
        Toast.makeText(this, "Server URL saved", Toast.LENGTH_SHORT).show()
        refreshAll()
    }
    binding.btnGoogleSignIn.setOnClickListener { signInWithGoogle() }
    binding.btnGoogleSignOut.setOnClickListener {
        confirm(getString(R.string.btn_sign_out_google), getString(R.string.auth_sign_out_confirm), getString(R.string.btn_sign_out_google)) {
            // MainActivity's session listener then shows the signed-out state.
            secureStorage.clearSession()
        }
    }
    binding.btnSaveSettings.setOnClickListener { saveTenantSettings() }
    binding.switchHoneypotCloserTrap.setOnCheckedChangeListener { button, checked -> updateOnce(button) { saveHoneypotCloserTrap(checked) } }
    binding.switchSleepGuard.setOnCheckedChangeListener { button, checked ->
        binding.layoutSleepSchedule.visibility = if (checked) View.VISIBLE else View.GONE
        updateOnce(button) { saveSleepGuard(checked) }
    }
    binding.btnScheduleStart.setOnClickListener { pickTime(sleepGuardStart) { sleepGuardStart = it; onScheduleChanged() } }
    binding.btnScheduleEnd.setOnClickListener { pickTime(sleepGuardEnd) { sleepGuardEnd = it; onScheduleChanged() } }
    binding.btnProviderCalcom.setOnClickListener { chooseCalendarProvider("calcom") }
    binding.btnProviderGoogle.setOnClickListener { chooseCalendarProvider("google") }
    binding.btnConnectGoogleCal.setOnClickListener {
        if (requireServer()) {
            calendarConnectPending = true
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$baseApiUrl/api/tenant/google-calendar/connect?tenant_id=${Uri.encode(secureStorage.tenantId)}")))
        }
    }
    binding.btnDisconnectGoogleCal.setOnClickListener {
        if (!requireServer()) return@setOnClickListener
        lifecycleScope.launch {
            try {
                backendCall("POST", "/api/tenant/google-calendar/disconnect") { onDisconnectGoogleCalendarResult(it) }
            } catch (e: Exception) {
                onDisconnectGoogleCalendarError(e)
            }
        }
    }
    binding.btnResetTradePreset.setOnClickListener {
        if (!requireServer()) return@setOnClickListener
        lifecycleScope.launch {
            try {
                backendCall("POST", "/api/tenant/custom-agent/reset") { ResetCustomHarnessResult(this@setupSettingsTab, it)() }
            } catch (e: Exception) {
                ResetCustomHarnessError(this@setupSettingsTab)()
            }
        }
    }
    binding.btnReplayOnboarding.setOnClickListener { launchOnboardingFlow() }
    binding.btnLaunchAiWizard.setOnClickListener { showAiWizard() }
    mapOf(
        binding.btnInfoBusinessName to (getString(R.string.label_business_name) to "The name callers hear and that goes on every write-up and demand letter."),
        binding.btnInfoOwnerName to (getString(R.string.label_owner_name) to "Who the receptionist says it answers for."),
        binding.btnInfoTrade to (getString(R.string.label_trade_vertical) to "The trade sets the questions the receptionist asks."),
        binding.btnInfoEmergencyFee to (getString(R.string.label_emergency_fee) to "Callers who want an emergency visit are told this fee before dispatch."),
        binding.btnInfoCalendarUrl to (getString(R.string.label_calendar_url) to "Where estimates are booked when estimate booking is on."),
        binding.btnInfoCalendarBooking to ("Estimate booking" to "The receptionist offers open estimate times and books them."),
        binding.btnInfoGoogleReview to (getString(R.string.label_google_review_url) to "Sent to happy customers when you ask them for a review."),
        binding.btnInfoLeadWebhook to ("Lead export webhook URL" to "Every new lead is posted to this URL."),
        binding.btnInfoPhotoWebhook to ("Photo sync webhook URL" to "Photos that customers text in are posted to this URL."),
        binding.btnInfoDailyDigest to ("Daily digest" to "A morning text with yesterday's leads and spam."),
        binding.btnInfoBilingual to ("Bilingual intake (Spanish)" to "The receptionist also takes calls in Spanish."),
        binding.btnInfoSleepGuard to (getString(R.string.switch_sleep_guard) to getString(R.string.desc_sleep_guard))
    ).forEach { (button, info) ->
        button.setOnClickListener {
            AlertDialog.Builder(this).setTitle(info.first).setMessage(info.second).setPositiveButton("OK", null).show()
        }
    }
    binding.tvTermsLink.setOnClickListener { showLegalDoc(getString(R.string.terms_of_service), legalUrl("terms")) }
    binding.tvPrivacyLink.setOnClickListener { showLegalDoc(getString(R.string.privacy_policy), legalUrl("privacy")) }
    binding.tvSmsOptInLink.setOnClickListener { showLegalDoc("SMS opt-in terms", legalUrl("sms-opt-in")) }
    binding.tvClickwrapConsent.setOnClickListener { showLegalDoc(getString(R.string.terms_of_service), legalUrl("terms")) }
    updateScheduleSummary()
}

/** Shows the tenant's settings through applyTenantSettings, with the state it rests on. */
internal fun MainActivity.showTenantSettings(json: String) {
    val settings = com.google.gson.Gson().fromJson(json, TenantSettingsResponse::class.java)
    val raw = JSONObject(json)
    currentTelephonyMode = settings.telephony_mode
    currentAssignedNumber = settings.phone_number
    currentCalendarProvider = settings.calendar_provider ?: "calcom"
    sleepGuardStart = raw.optString("sleep_guard_start", sleepGuardStart)
    sleepGuardEnd = raw.optString("sleep_guard_end", sleepGuardEnd)
    showActive(raw.optBoolean("is_active", false))
    applyTenantSettings(
        businessName = settings.business_name,
        ownerName = raw.optString("owner_name", ""),
        selectedIndex = TRADES.indexOfFirst { it.equals(raw.optString("trade_type", ""), true) }.coerceAtLeast(0),
        calendarUrl = raw.optString("booking_calendar_url", ""),
        calendarApiKey = settings.calendar_api_key.orEmpty(),
        calendarEventTypeId = settings.calendar_event_type_id.orEmpty(),
        calendarProvider = currentCalendarProvider,
        googleCalConnected = settings.google_calendar_connected,
        googleCalEmail = settings.google_calendar_email,
        fee = raw.optDouble("emergency_dispatch_fee", 0.0),
        whisperEnabled = settings.whisper_transfer_enabled,
        calendarBookingEnabled = settings.calendar_booking_enabled,
        dailyDigestEnabled = settings.daily_digest_enabled,
        bilingualIntakeEnabled = settings.bilingual_intake_enabled,
        googleReviewUrl = settings.google_review_url.orEmpty(),
        leadExportWebhookUrl = settings.lead_export_webhook_url.orEmpty(),
        photoSyncWebhookUrl = settings.photo_sync_webhook_url.orEmpty(),
        sleepGuard = raw.optBoolean("sleep_guard_enabled", false),
        honeypotDtmfEnabled = settings.honeypot_dtmf_enabled,
        hasCustomHarness = raw.optBoolean("has_custom_harness", false)
    )
}

internal fun MainActivity.updateCalendarProviderUi(isGoogle: Boolean) {
    binding.layoutGoogleCalConfig.visibility = if (isGoogle) View.VISIBLE else View.GONE
    binding.layoutCalcomConfig.visibility = if (isGoogle) View.GONE else View.VISIBLE
    markSelected(if (isGoogle) binding.btnProviderGoogle else binding.btnProviderCalcom, binding.btnProviderCalcom, binding.btnProviderGoogle)
}

private fun MainActivity.chooseCalendarProvider(provider: String) {
    currentCalendarProvider = provider
    updateCalendarProviderUi(provider == "google")
    if (baseApiUrl.isNotBlank()) lifecycleScope.launch {
        if (!SaveCalendarProviderRequest(provider)()) Toast.makeText(this@chooseCalendarProvider, "Failed to save calendar provider", Toast.LENGTH_SHORT).show()
    }
}

/** Saves the edited fields in one tenant-settings update; a fee that isn't a number is refused. */
internal fun MainActivity.saveTenantSettings() {
    val fee = binding.etEmergencyFee.text.toString().trim().toDoubleOrNull()
    if (fee == null) {
        Toast.makeText(this, "The emergency fee must be a number", Toast.LENGTH_SHORT).show()
        return
    }
    if (!requireServer()) return
    val update = JSONObject()
        .put("business_name", binding.etBusinessName.text.toString().trim())
        .put("owner_name", binding.etOwnerName.text.toString().trim())
        .put("trade_type", TRADES[binding.spinnerTrade.selectedItemPosition.coerceAtLeast(0)])
        .put("emergency_dispatch_fee", fee)
        .put("booking_calendar_url", binding.etCalendarUrl.text.toString().trim())
        .put("calendar_api_key", binding.etCalendarApiKey.text.toString().trim())
        .put("calendar_event_type_id", binding.etCalendarEventTypeId.text.toString().trim())
        .put("google_review_url", binding.etGoogleReviewUrl.text.toString().trim())
        .put("lead_export_webhook_url", binding.etLeadExportWebhookUrl.text.toString().trim())
        .put("photo_sync_webhook_url", binding.etPhotoSyncWebhookUrl.text.toString().trim())
    prefs.businessName = binding.etBusinessName.text.toString().trim()
    saveTenantSettings(update, silent = false)
}

/** One tenant-settings update; the silent form shows nothing unless it fails loudly. */
internal fun MainActivity.saveTenantSettings(update: JSONObject, silent: Boolean) {
    lifecycleScope.launch {
        try {
            val saved = backendCall("PATCH", "/api/tenant/settings", update.toString()) { onSaveTenantSettingsResult(it, silent); it.isSuccessful }
            // The screen then shows what the server holds.
            if (saved) loadTenantSettings()
        } catch (e: Exception) {
            onSaveTenantSettingsFailure(silent)
        }
    }
}

private suspend fun MainActivity.saveHoneypotCloserTrap(enabled: Boolean) {
    prefs.setHoneypotCloserTrapEnabled(enabled)
    if (baseApiUrl.isBlank()) return
    try {
        backendCall("POST", "/api/tenant/honeypot", JSONObject().put("enabled", enabled).toString()) {
            SaveHoneypotCloserTrapToggleResult(this, it, enabled)()
        }
    } catch (e: Exception) {
        SaveHoneypotCloserTrapToggleError(this, enabled)()
    }
}

/** A refused toggle flips the switch back; a refused schedule change leaves the switch as it is. */
private suspend fun MainActivity.saveSleepGuard(enabled: Boolean, toggled: Boolean = true) {
    if (baseApiUrl.isBlank()) return
    val body = JSONObject().put("enabled", enabled).put("start", sleepGuardStart).put("end", sleepGuardEnd).toString()
    try {
        backendCall("POST", "/api/tenant/sleep-guard", body) {
            if (toggled || it.isSuccessful) SaveSleepGuardToggleResult(this, it, enabled)()
            else Toast.makeText(this, "Failed to update sleep guard", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(this, "Network error updating sleep guard", Toast.LENGTH_SHORT).show()
    }
}

private fun MainActivity.onScheduleChanged() {
    binding.btnScheduleStart.text = formatTimeDisplay(sleepGuardStart)
    binding.btnScheduleEnd.text = formatTimeDisplay(sleepGuardEnd)
    updateScheduleSummary()
    lifecycleScope.launch { saveSleepGuard(binding.switchSleepGuard.isChecked, toggled = false) }
}

private fun MainActivity.pickTime(current: String, onPicked: (String) -> Unit) {
    val parts = current.split(":")
    TimePickerDialog(this, { _, hour, minute -> onPicked(String.format("%02d:%02d", hour, minute)) },
        parts[0].toIntOrNull() ?: 0, parts.getOrNull(1)?.toIntOrNull() ?: 0, false).show()
}

/** A legal document in its WebView, with a way out to the browser. */
internal fun android.app.Activity.showLegalDoc(title: String, url: String) {
    val legal = DialogLegalDocBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(legal.root).create()
    legal.tvLegalDialogTitle.text = title
    legal.webViewLegal.loadUrl(url)
    legal.btnOpenInBrowser.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    legal.btnDoneLegal.setOnClickListener { dialog.dismiss() }
    legal.btnCloseLegal.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/** Shows who is signed in, from the stored session. */
internal fun MainActivity.showAuthState() {
    val email = secureStorage.email
    val signedIn = !secureStorage.sessionToken.isNullOrBlank() && email != null
    binding.tvAuthStatusBadge.text = if (signedIn) getString(R.string.status_google_connected) else getString(R.string.auth_not_signed_in)
    binding.tvAuthEmail.text = if (signedIn) getString(R.string.auth_signed_in_as, email) else ""
    binding.tvAuthTenantId.text = if (signedIn) getString(R.string.auth_tenant_bound, secureStorage.tenantId) else ""
    binding.btnGoogleSignIn.visibility = if (signedIn) View.GONE else View.VISIBLE
    binding.btnGoogleSignOut.visibility = if (signedIn) View.VISIBLE else View.GONE
}

/** The session ended (signed out, or a call ended in 401): the sign-in button is back, the shop's lists empty. */
internal fun MainActivity.showSignedOut() {
    allLeads = emptyList()
    allSpam = emptyList()
    populateLeadsEmpty()
    populateSpamEmpty()
    showAuthState()
}

/** Google sign-in through Credential Manager, then the backend's verification of the token. */
internal fun MainActivity.signInWithGoogle() {
    if (!requireServer()) return
    binding.pbGoogleAuth.visibility = View.VISIBLE
    binding.btnGoogleSignIn.isEnabled = false
    lifecycleScope.launch {
        AuthManager(this@signInWithGoogle).launchOneTapSignIn(
            onSuccess = { idToken, _ ->
                lifecycleScope.launch {
                    val result = AuthApiClient().verifyGoogleToken(baseApiUrl, idToken, secureStorage.tenantId)
                    binding.pbGoogleAuth.visibility = View.GONE
                    binding.btnGoogleSignIn.isEnabled = true
                    if (result.success && !result.sessionToken.isNullOrBlank()) {
                        secureStorage.saveSession(result.tenantId.orEmpty(), result.email.orEmpty(), result.sessionToken, result.refreshToken)
                        showAuthState()
                        Toast.makeText(this@signInWithGoogle, getString(R.string.auth_success_toast, result.email), Toast.LENGTH_SHORT).show()
                        refreshAll()
                    } else {
                        Toast.makeText(this@signInWithGoogle, "Sign-in refused: ${result.errorMessage}", Toast.LENGTH_LONG).show()
                    }
                }
            },
            onError = { message ->
                binding.pbGoogleAuth.visibility = View.GONE
                binding.btnGoogleSignIn.isEnabled = true
                Toast.makeText(this@signInWithGoogle, message, Toast.LENGTH_LONG).show()
            }
        )
        // A cancelled sheet calls neither callback.
        if (binding.pbGoogleAuth.visibility == View.VISIBLE && secureStorage.sessionToken.isNullOrBlank()) {
            binding.btnGoogleSignIn.isEnabled = true
        }
    }
}
