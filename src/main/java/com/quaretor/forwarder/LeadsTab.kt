package com.quaretor.forwarder

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaretor.forwarder.databinding.DialogSmsTemplatesBinding
import com.quaretor.forwarder.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wires the leads tab: the list with each card action, its filters and pull to refresh.
 */
internal fun MainActivity.setupLeadsTab() {
    binding.rvLeads.layoutManager = LinearLayoutManager(this)
    binding.rvLeads.adapter = leadAdapter
    // A tap on a card opens the lead's detail sheet.
    leadAdapter.setOnLeadClickListener { lead -> showLeadDetail(lead); Unit }
    leadAdapter.setOnTextClickListener { lead -> showSmsTemplates(lead); Unit }
    leadAdapter.setOnVipToggleClickListener { lead -> toggleVip(lead); Unit }
    leadAdapter.setOnFriendFamilyClickListener { lead -> toggleFriendFamily(lead); Unit }
    leadAdapter.setOnMarkSpamClickListener { lead -> confirmMarkSpam(lead); Unit }
    leadAdapter.setOnArchiveClickListener { lead -> archiveLead(lead, true, null); Unit }
    leadAdapter.setOnRestoreClickListener { lead -> archiveLead(lead, false, null); Unit }
    // The leads spinner is cleared in loadLeads's finally.
    binding.swipeRefreshLeads.setOnRefreshListener { loadLeads(); loadDashboardStats() }

    // mapOf keeps this order, so All is the first button and starts marked.
    bindFilters(
        mapOf(
            binding.btnFilterAllLeads to MainActivity.LeadFilter.ALL, binding.btnFilterVip to MainActivity.LeadFilter.VIP,
            binding.btnFilterEmergency to MainActivity.LeadFilter.EMERGENCY, binding.btnFilterContacts to MainActivity.LeadFilter.CONTACTS
        )
    ) { leadFilter = it; populateLeads(filterLeads(allLeads)) }
}

/** The SMS templates: each starts a text to the lead's number with its words. */
internal fun MainActivity.showSmsTemplates(lead: LeadItem) {
    val sheet = DialogSmsTemplatesBinding.inflate(layoutInflater)
    // A blank business name signs the templates with the app's name.
    val shop = prefs.businessName.ifBlank { getString(R.string.app_name) }
    val followup = getString(R.string.sms_template_followup, shop)
    val measure = getString(R.string.sms_template_measure, shop)
    val photos = getString(R.string.sms_template_photos, shop)
    sheet.tvSmsSubtitle.text = lead.callerPhone
    sheet.tvTemplateFollowupBody.text = followup
    sheet.tvTemplateMeasureBody.text = measure
    sheet.tvTemplatePhotosBody.text = photos
    val dialog = AlertDialog.Builder(this).setView(sheet.root).create()
    fun send(text: String) {
        dialog.dismiss()
        // smsto: opens a messaging app addressed to the lead, with the text as its body.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${lead.callerPhone}")).putExtra("sms_body", text))
    }
    sheet.cardTemplateFollowup.setOnClickListener { send(followup) }
    sheet.cardTemplateMeasure.setOnClickListener { send(measure) }
    sheet.cardTemplatePhotos.setOnClickListener { send(photos) }
    // An empty body lets the user write their own text.
    sheet.cardTemplateCustom.setOnClickListener { send("") }
    sheet.btnCancelSms.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/** Adds a lead that isn't VIP to the allowlist, or takes a VIP lead off it; the list reloads. */
internal fun MainActivity.toggleVip(lead: LeadItem) {
    if (!requireServer()) return
    if (!lead.isVip) {
        // Not yet VIP: added on the IO dispatcher, named by the VIP name or else the phone.
        lifecycleScope.launch(Dispatchers.IO) { addVipContact(lead.vipName ?: lead.callerPhone, lead.callerPhone, null) }
        return
    }
    lifecycleScope.launch {
        try {
            // Encoded for the path, e.g. "+13055550123" as "%2B13055550123".
            backendCall("DELETE", "/api/vip/contacts/${Uri.encode(lead.callerPhone)}") { res ->
                val msg = if (res.isSuccessful) "Removed ${lead.callerPhone} from VIP allowlist" else "Failed to remove VIP: HTTP ${res.code}"
                Toast.makeText(this@toggleVip, msg, Toast.LENGTH_SHORT).show()
            }
            // Both reload after the call, whatever its result.
            loadVipCount()
            loadLeads()
        } catch (e: Exception) {
            Toast.makeText(this@toggleVip, "Network error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}

/** Marks the caller as personal (no longer a lead), or tracks a personal caller again. */
internal fun MainActivity.toggleFriendFamily(lead: LeadItem) {
    if (!requireServer()) return
    // E.g. "(305) 555-0123" as "+13055550123"; a number that can't be normalized is sent as it is.
    val phone = normalizePhoneNumberE164(lead.callerPhone) ?: lead.callerPhone
    if (lead.isFriendFamily) {
        confirm(getString(R.string.friend_family_retrack_title), getString(R.string.friend_family_retrack_msg), "Track") {
            // The toast shows at once; the removal runs in its own coroutine.
            removeUntrackedFriendFamily(phone)
            Toast.makeText(this, R.string.friend_family_retracked_toast, Toast.LENGTH_SHORT).show()
        }
        return
    }
    confirm(getString(R.string.btn_friend_family_title), getString(R.string.btn_friend_family_msg), getString(R.string.btn_untrack_friend_family)) {
        lifecycleScope.launch {
            try {
                // The leads reload only on success.
                val res = NetworkClient.api.setFriendFamily(phone, true)
                if (res.isSuccessful) {
                    Toast.makeText(this@toggleFriendFamily, R.string.friend_family_untracked_toast, Toast.LENGTH_SHORT).show()
                    loadLeads()
                } else {
                    Toast.makeText(this@toggleFriendFamily, "Failed to update caller (HTTP ${res.code})", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@toggleFriendFamily, "Network error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

internal fun MainActivity.confirmMarkSpam(lead: LeadItem) {
    // Checked before the dialog, so no confirm shows without a server.
    if (!requireServer()) return
    confirm(getString(R.string.dialog_mark_spam_title), getString(R.string.dialog_mark_spam_msg), getString(R.string.dialog_mark_spam_confirm)) {
        lifecycleScope.launch {
            try {
                val res = NetworkClient.api.markLeadSpam(lead.id)
                if (res.isSuccessful) {
                    Toast.makeText(this@confirmMarkSpam, R.string.lead_marked_spam_success, Toast.LENGTH_SHORT).show()
                    // Both lists reload: the lead leaves one and joins the other.
                    loadLeads()
                    loadSpam()
                } else {
                    Toast.makeText(this@confirmMarkSpam, "Failed to mark spam (HTTP ${res.code})", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@confirmMarkSpam, "Network error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** Archives or restores a lead; the lead detail dialog, when given, closes on success. */
internal fun MainActivity.archiveLead(lead: LeadItem, archive: Boolean, dialog: com.google.android.material.bottomsheet.BottomSheetDialog?): Job? {
    // Null when there is no server, so nothing was started.
    if (!requireServer()) return null
    return lifecycleScope.launch {
        try {
            // E.g. "/api/leads/abc/archive" or "/api/leads/abc/unarchive".
            val path = "/api/leads/${Uri.encode(lead.id)}/" + if (archive) "archive" else "unarchive"
            backendCall("POST", path) { res -> onArchiveLeadResult(res, archive, dialog, lead.id) }
            // Stats reload for their archive counts once the handler has run.
            loadDashboardStats()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onArchiveLeadError(e) }
        }
    }
}
