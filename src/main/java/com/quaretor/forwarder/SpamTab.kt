package com.quaretor.forwarder

import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaretor.forwarder.databinding.DialogArchiveVaultBinding
import com.quaretor.forwarder.databinding.DialogSpamDetailBinding
import com.quaretor.forwarder.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * Wires the spam tab: the list with each card action, its filters, pull to refresh, and the
 * archive vault's button on the settings tab.
 */
internal fun MainActivity.setupSpamTab() {
    binding.rvSpam.layoutManager = LinearLayoutManager(this)
    binding.rvSpam.adapter = spamAdapter
    spamAdapter.onSpamClickListener = { showSpamDetail(it) }
    spamAdapter.onDismissClickListener = { dismissSpam(it) }
    spamAdapter.onNotSpamClickListener = { restoreSpam(it) }
    spamAdapter.onRestoreClickListener = { restoreSpam(it) }
    spamAdapter.onKeepBuildingClickListener = { keepBuilding(it) }
    spamAdapter.onDownloadDemandClickListener = { startDemandPdf(it) }
    binding.swipeRefreshSpam.setOnRefreshListener { loadSpam() }
    // A filter tap re-filters the cached allSpam locally and makes no network call.
    bindFilters(
        mapOf(
            binding.btnFilterAllSpam to MainActivity.SpamFilter.ALL, binding.btnFilterClaimReady to MainActivity.SpamFilter.CLAIM_READY,
            binding.btnFilterSunbiz to MainActivity.SpamFilter.SUNBIZ
        )
    ) { spamFilter = it; populateSpam(filterSpam(allSpam)) }
    binding.btnOpenArchive.setOnClickListener { showArchiveVault() }
}

internal fun MainActivity.dismissSpam(item: SpamItem) {
    // Nothing is sent without a server. Stats reload only when backendCall did not throw.
    if (!requireServer()) return
    lifecycleScope.launch {
        try {
            backendCall("POST", "/api/spam/${item.id}/dismiss") { res -> onDismissSpamResult(res) }
            loadDashboardStats()
        } catch (e: Exception) {
            onDismissSpamConnectionError()
        }
    }
}

/** "Not spam" on a listed item and "restore" on a dismissed one both put it back. */
internal fun MainActivity.restoreSpam(item: SpamItem): Job? {
    if (!requireServer()) return null
    return lifecycleScope.launch {
        try {
            backendCall("POST", "/api/spam/${item.id}/restore") { res -> RestoreSpamResult(this@restoreSpam, res)() }
            // Leads and stats reload only if backendCall did not throw.
            loadLeads()
            loadDashboardStats()
        } catch (e: Exception) {
            RestoreSpamError(this@restoreSpam)()
        }
    }
}

internal fun MainActivity.keepBuilding(item: SpamItem) {
    if (!requireServer()) return
    lifecycleScope.launch {
        try {
            val res = NetworkClient.api.spamAction(item.id, "keep-building")
            // The list reloads only on success; an HTTP failure shows its code.
            val msg = if (res.isSuccessful) "Still monitoring ${item.callerPhone}: every new call adds to the claim" else "Failed to update (HTTP ${res.code})"
            Toast.makeText(this@keepBuilding, msg, Toast.LENGTH_SHORT).show()
            if (res.isSuccessful) loadSpam()
        } catch (e: Exception) {
            Toast.makeText(this@keepBuilding, "Network error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}

internal fun MainActivity.startDemandPdf(item: SpamItem) {
    if (!requireServer()) return
    // A server-given pdfUrl is used only when it starts with "http", which also admits https.
    // Otherwise the URL is built from baseApiUrl, e.g. id 42 gives ".../api/spam/42/demand.pdf".
    val url = item.pdfUrl?.takeIf { it.startsWith("http") } ?: "$baseApiUrl/api/spam/${item.id}/demand.pdf"
    lifecycleScope.launch(Dispatchers.IO) { downloadDemandPdf(url, item) }
}

/** The spam item's record in a bottom sheet, each card shown only when it has content. */
internal fun MainActivity.showSpamDetail(item: SpamItem) {
    val sheet = DialogSpamDetailBinding.inflate(layoutInflater)
    val dialog = BottomSheetDialog(this)
    dialog.setContentView(sheet.root)
    sheet.tvDetailStatusBadge.text = if (item.statutoryClaimReady) getString(R.string.badge_tcpa_ready) else "${item.caseStatus} · day ${item.daysInCure}"
    fill(sheet.tvDetailBountyBadge, item.statutoryBounty.takeIf { it > 0 }?.let { String.format("$%,.0f bounty", it) })
    sheet.tvDetailPhone.text = item.callerPhone
    sheet.tvDetailCarrier.text = "${item.channel} · ${item.carrierName}"
    sheet.tvDetailTime.text = item.status
    // This text is never blank, so the count shows even at 0 calls.
    fill(sheet.tvDetailCallCount, "${item.callCount} calls")
    fill(sheet.tvDetailSpoofedCount, item.spoofedCount.takeIf { it > 0 }?.let { "$it spoofed numbers" })
    // Built with listOf so fill runs for every view before any() checks them. A short-circuiting
    // || chain would leave later views with a previous sheet's state.
    val entity = listOf(
        fill(sheet.tvDetailLegalName, (item.sunbizLegalName ?: item.companyName).takeIf { it.isNotBlank() }?.let { getString(R.string.sunbiz_entity_format, it) }),
        fill(sheet.tvDetailAddress, item.registeredAgent?.let { getString(R.string.reg_agent_format, it) + (item.registeredAgentAddress?.let { a -> ", $a" } ?: "") }),
        fill(sheet.tvDetailOfficer, item.resporgOfficer?.let { "Officer: $it" }),
        fill(sheet.tvDetailRespOrg, item.resporgName?.let { "RespOrg: $it" + (item.resporgId?.let { id -> " ($id)" } ?: "") }),
        fill(sheet.tvDetailCallback, item.tollFreeCallback?.let { "Callback: $it" })
    )
    // The entity card hides only when every one of its lines is empty.
    sheet.cardCorporateEntity.visibility = if (entity.any { it }) View.VISIBLE else View.GONE
    val proof = listOf(
        fill(sheet.tvDetailStatutoryBasis, item.statutoryBasis),
        fill(sheet.tvDetailStatutoryRate, item.statutoryBounty.takeIf { it > 0 }?.let { String.format("Statutory value: $%,.0f", it) }),
        fill(sheet.tvDetailDncDelivery, item.stopDeliveredAt?.let { getString(R.string.dnc_delivery_format, it) + (item.stopDeliveryStatus?.let { s -> " ($s)" } ?: "") }),
        fill(sheet.tvDetailCureStatus, item.userReviewStatus.let { "Review: $it" })
    )
    // The review line is never blank, so this card always shows.
    sheet.cardStatutoryProof.visibility = if (proof.any { it }) View.VISIBLE else View.GONE
    sheet.cardTranscript.visibility = if (fill(sheet.tvDetailTranscript, item.transcript ?: item.notes)) View.VISIBLE else View.GONE
    // The returned stop callback halts playback however the sheet closes.
    val stop = bindRecording(item.recordingUrl, AudioViews(sheet.cardAudioPlayer, sheet.btnPlayAudio, sheet.progressAudio, sheet.tvAudioDuration, sheet.tvAudioStatus), null)
    dialog.setOnDismissListener { stop?.invoke() }
    // Dismiss and not-spam close the sheet first; keep-building and PDF leave it open.
    sheet.btnDetailDismiss.setOnClickListener { dialog.dismiss(); dismissSpam(item) }
    sheet.btnDetailNotSpam.setOnClickListener { dialog.dismiss(); restoreSpam(item) }
    sheet.btnDetailKeepBuilding.setOnClickListener { keepBuilding(item) }
    sheet.btnDetailDownloadPdf.setOnClickListener { startDemandPdf(item) }
    sheet.btnDetailClose.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/** Shows text in a view, or hides the view when there is none; true when shown. */
private fun fill(view: TextView, text: String?): Boolean {
    // Hidden views also get "" so no stale text remains.
    view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    view.text = text.orEmpty()
    return !text.isNullOrBlank()
}

/**
 * Writes the TCPA demand letter for a spam item with Android's PdfDocument: one page, the item's
 * fields, and the legal notice.
 */
internal fun MainActivity.writeTcpaDemandPdf(item: SpamItem, file: File): File {
    val document = PdfDocument()
    // 612 by 792 points is US Letter at 72 points per inch, page 1.
    val page = document.startPage(PdfDocument.PageInfo.Builder(612, 792, 1).create())
    val paint = Paint().apply { textSize = 12f }
    val lines = listOfNotNull(
        "TCPA DEMAND LETTER",
        "From: ${prefs.businessName.ifBlank { getString(R.string.app_name) }}",
        "To: ${item.sunbizLegalName ?: item.companyName}",
        item.registeredAgent?.let { "Registered agent: $it" },
        item.registeredAgentAddress?.let { "Address: $it" },
        "Calling number: ${item.callerPhone} (${item.carrierName}, ${item.channel})",
        "Calls received: ${item.callCount}",
        item.stopDeliveredAt?.let { "STOP request delivered: $it" },
        item.statutoryBasis?.let { "Basis: $it" },
        "Amount demanded: " + String.format("$%,.2f", item.statutoryBounty),
        "",
        getString(R.string.tcpa_legal_notice)
    )
    // The first baseline is 60 points down, and each drawn line moves 20 points lower.
    var y = 60f
    for (line in lines) {
        // Long lines wrap at the last space that fits the page's width.
        var rest = line
        // do-while draws even the empty line, leaving a blank gap before the notice.
        do {
            // 516 is the page width minus 48-point margins on both sides. breakText returns how
            // many characters fit.
            var end = paint.breakText(rest, true, 516f, null)
            // A lastIndexOf result of 0 or -1 means no usable space, so a word wider than 516
            // points is cut where it overflows.
            if (end < rest.length) end = rest.lastIndexOf(' ', end).takeIf { it > 0 } ?: end
            page.canvas.drawText(rest.substring(0, end), 48f, y, paint)
            // trimStart drops the space the line broke at.
            rest = rest.substring(end).trimStart()
            y += 20f
        } while (rest.isNotEmpty())
    }
    document.finishPage(page)
    // The page is written to the file before close releases the document.
    file.outputStream().use { document.writeTo(it) }
    document.close()
    return file
}

/** The archive vault: archived leads and dismissed spam, each with its restore button; a spam card's other buttons act as on the spam tab. */
internal fun MainActivity.showArchiveVault() {
    if (!requireServer()) return
    val vault = DialogArchiveVaultBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(vault.root).create()
    val leads = LeadAdapter()
    val spam = SpamAdapter()
    vault.recyclerArchive.layoutManager = LinearLayoutManager(this)
    // Each tab switch refetches. A failed fetch shows the empty state rather than an error.
    fun showLeads() {
        markSelected(vault.btnArchiveTabLeads, vault.btnArchiveTabLeads, vault.btnArchiveTabSpam)
        vault.recyclerArchive.adapter = leads
        lifecycleScope.launch {
            val items = try { NetworkClient.api.getLeads(archived = true).body().orEmpty() } catch (e: Exception) { emptyList() }
            leads.submitList(items)
            vault.tvEmptyArchive.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }
    fun showSpam() {
        markSelected(vault.btnArchiveTabSpam, vault.btnArchiveTabLeads, vault.btnArchiveTabSpam)
        vault.recyclerArchive.adapter = spam
        lifecycleScope.launch {
            val items = try { NetworkClient.api.getSpam(dismissed = true).body().orEmpty() } catch (e: Exception) { emptyList() }
            spam.submitList(items)
            vault.tvEmptyArchive.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }
    // The list reloads after the restore job finishes, on the UI thread. The trailing Unit gives
    // the listener its return type.
    leads.setOnRestoreClickListener { lead -> archiveLead(lead, false, null)?.invokeOnCompletion { runOnUiThread { showLeads() } }; Unit }
    spam.onRestoreClickListener = { item -> restoreSpam(item)?.invokeOnCompletion { runOnUiThread { showSpam() } } }
    // Not-spam in the vault behaves exactly like restore.
    spam.onNotSpamClickListener = spam.onRestoreClickListener
    spam.onKeepBuildingClickListener = { keepBuilding(it) }
    spam.onDownloadDemandClickListener = { startDemandPdf(it) }
    vault.btnArchiveTabLeads.setOnClickListener { showLeads() }
    vault.btnArchiveTabSpam.setOnClickListener { showSpam() }
    vault.btnCloseArchive.setOnClickListener { dialog.dismiss() }
    showLeads()
    dialog.show()
}
