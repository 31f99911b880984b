package com.quaretor.forwarder

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.quaretor.forwarder.databinding.DialogLeadDetailBinding
import com.quaretor.forwarder.network.NetworkClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.widget.TextView

/**
 * The lead's dossier in a bottom sheet: its details, recording, message thread and actions.
 */
internal fun MainActivity.showLeadDetail(lead: LeadItem) {
    val sheet = DialogLeadDetailBinding.inflate(layoutInflater)
    val dialog = BottomSheetDialog(this)
    dialog.setContentView(sheet.root)

    // VIP wins over PAID, and PAID over VOICEMAIL.
    sheet.tvDetailBadge.text = when {
        lead.isVip -> "⭐ VIP LEAD"
        lead.status == "PAID" -> getString(R.string.paid_dispatch_format, lead.amountDollars)
        lead.status == "VOICEMAIL" -> getString(R.string.voicemail_badge)
        else -> getString(R.string.qualified_lead)
    }
    sheet.tvDetailPhone.text = lead.vipName?.let { getString(R.string.vip_phone_format, it, lead.callerPhone) } ?: lead.callerPhone
    sheet.tvDetailLocation.text = getString(R.string.lead_location_format, lead.location)
    sheet.tvDetailTime.text = TimeFormatter.formatToLocalTime(lead.createdAt, getString(R.string.lead_recent))
    sheet.tvDetailNotes.text = lead.notes
    // A blank transcript shows the placeholder, like a missing one.
    sheet.tvDetailTranscript.text = lead.callTranscript?.takeIf { it.isNotBlank() } ?: getString(R.string.empty_transcript_msg)
    // scheduled_appointment comes first; the card hides only when both are null or blank.
    val appointment = lead.scheduled_appointment ?: lead.appointmentTime
    sheet.cardScheduledAppointment.visibility = if (appointment.isNullOrBlank()) View.GONE else View.VISIBLE
    sheet.tvScheduledSlot.text = appointment.orEmpty()
    sheet.btnDetailArchive.text = getString(if (lead.isArchived) R.string.btn_unarchive_lead else R.string.btn_archive_lead)
    sheet.btnDetailToggleVip.text = if (lead.isVip) "Remove VIP" else "Make VIP"

    // The sheet is passed so that progress goes through showAudioProgress, not the plain loop.
    val player = bindRecording(lead.recordingUrl, AudioViews(sheet.cardAudioPlayer, sheet.btnPlayAudio, sheet.progressAudio, sheet.tvAudioDuration, sheet.tvAudioStatus), sheet)
    // Dismissing releases the player; with no recording there is nothing to stop.
    dialog.setOnDismissListener { player?.invoke() }

    val messageAdapter = MessageAdapter()
    sheet.rvMessageThread.layoutManager = LinearLayoutManager(this)
    sheet.rvMessageThread.adapter = messageAdapter
    loadMessageThread(lead, sheet, messageAdapter)
    // A blank business name signs the templates with the app's name.
    val shop = prefs.businessName.ifBlank { getString(R.string.app_name) }
    sheet.chipPresetFollowup.setOnClickListener { sheet.etChatMessageInput.setText(getString(R.string.sms_template_followup, shop)) }
    sheet.chipPresetMeasure.setOnClickListener { sheet.etChatMessageInput.setText(getString(R.string.sms_template_measure, shop)) }
    sheet.chipPresetPhotos.setOnClickListener { sheet.etChatMessageInput.setText(getString(R.string.sms_template_photos, shop)) }
    sheet.btnSendChatMessage.setOnClickListener {
        val text = sheet.etChatMessageInput.text?.toString()?.trim().orEmpty()
        // Empty text or no server: nothing is sent and the inputs stay enabled.
        if (text.isEmpty() || !requireServer()) return@setOnClickListener
        // Both are disabled while sending; sendLeadMessage gets the sheet and adapter.
        sheet.btnSendChatMessage.isEnabled = false
        sheet.etChatMessageInput.isEnabled = false
        lifecycleScope.launch { sendLeadMessage(lead, text, sheet, messageAdapter, this@showLeadDetail) }
    }
    sheet.btnSendReviewRequest.setOnClickListener {
        if (!requireServer()) return@setOnClickListener
        sheet.btnSendReviewRequest.isEnabled = false
        lifecycleScope.launch { requestGoogleReview(lead, this@showLeadDetail, lead.callerPhone, sheet) }
    }

    sheet.btnDetailCall.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${lead.callerPhone}"))) }
    sheet.btnDetailText.setOnClickListener { showSmsTemplates(lead) }
    sheet.btnDetailNavigate.setOnClickListener {
        // Without a Maps URL, a search is built from the location, e.g. "Miami FL" as
        // "Miami%20FL".
        val url = lead.googleMapsUrl ?: "https://www.google.com/maps/search/?api=1&query=${Uri.encode(lead.location)}"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
    // The sheet closes first: its VIP label would be stale once toggleVip reloads the list.
    sheet.btnDetailToggleVip.setOnClickListener { dialog.dismiss(); toggleVip(lead) }
    // The dialog is passed so that it closes on success.
    sheet.btnDetailArchive.setOnClickListener { archiveLead(lead, !lead.isArchived, dialog) }
    sheet.btnDetailDelete.setOnClickListener {
        // The server is checked only after the user confirms.
        confirm("Delete this lead?", "The lead and its messages are deleted for good.", getString(R.string.btn_delete_lead)) {
            if (!requireServer()) return@confirm
            lifecycleScope.launch {
                try {
                    // The id is encoded so that it stays one path segment.
                    backendCall("DELETE", "/api/leads/${Uri.encode(lead.id)}") { res -> onDeleteLeadResult(res, dialog) }
                } catch (e: Exception) {
                    onDeleteLeadError(e)
                }
            }
        }
    }
    sheet.btnExportLead.setOnClickListener {
        // listOfNotNull drops the appointment and transcript lines when they are null; the badge
        // and time are taken as shown.
        val text = listOfNotNull(
            sheet.tvDetailBadge.text, "Phone: ${lead.callerPhone}", "Location: ${lead.location}", "Time: ${sheet.tvDetailTime.text}",
            appointment?.let { "Appointment: $it" }, "Notes: ${lead.notes}", lead.callTranscript?.let { "Transcript: $it" }
        ).joinToString("\n")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share lead"))
    }
    sheet.btnDetailClose.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

private fun MainActivity.loadMessageThread(lead: LeadItem, sheet: DialogLeadDetailBinding, adapter: MessageAdapter) {
    // With no server the thread stays empty, without the toast that requireServer shows.
    if (baseApiUrl.isBlank()) return
    lifecycleScope.launch {
        try {
            // A failed response has no body, so it shows as no messages.
            val messages = NetworkClient.api.getLeadMessages(lead.id).body()?.messages.orEmpty()
            adapter.setMessages(messages)
            sheet.tvNoMessages.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
            sheet.rvMessageThread.visibility = if (messages.isEmpty()) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            // On an exception only this text changes; the list's visibility stays as it was.
            sheet.tvNoMessages.text = "Could not load messages: ${e.message}"
        }
    }
}

/** The views of a recording player, which the lead and spam details both have. */
internal class AudioViews(
    val card: MaterialCardView,
    val play: MaterialButton,
    val progress: LinearProgressIndicator,
    val duration: TextView,
    val status: TextView
)

/**
 * Shows the player only when there is a recording; the button plays and pauses it, and the
 * progress moves while it plays. Returns what stops playback, or null when there is none.
 */
internal fun MainActivity.bindRecording(url: String?, views: AudioViews, detail: DialogLeadDetailBinding?): (() -> Unit)? {
    /**
     * No recording: the card hides, no listener is set, and null tells the caller there is nothing
     * to stop.
     */
    if (url.isNullOrBlank()) {
        views.card.visibility = View.GONE
        return null
    }
    views.card.visibility = View.VISIBLE
    /**
     * A shared flag: the progress loop runs while it is true, and the pause, completion and stop
     * paths clear it.
     */
    val playing = Ref.BooleanRef()
    var player: MediaPlayer? = null
    var progressJob: Job? = null
    /**
     * After stop the next tap builds and prepares a new player.
     */
    fun stop() {
        playing.element = false
        progressJob?.cancel()
        player?.release()
        player = null
    }
    views.play.setOnClickListener {
        val mp = player
        // Pause keeps the player, so the next tap resumes from the same place.
        if (mp != null && playing.element) {
            mp.pause()
            playing.element = false
            views.status.text = "Paused"
            views.play.setIconResource(R.drawable.ic_play_arrow)
            views.play.text = "Play recording"
            return@setOnClickListener
        }
        try {
            // prepare() is synchronous: the first tap waits here until the source is ready, and
            // the player is kept only if it succeeds.
            val active = mp ?: MediaPlayer().also {
                it.setDataSource(this, Uri.parse(url))
                // After completion start() plays again from the beginning, and the cleared flag
                // ends the progress loop.
                it.setOnCompletionListener { playing.element = false; views.play.text = "Play recording" }
                it.prepare()
                player = it
            }
            active.start()
            playing.element = true
            views.status.text = "Playing"
            views.play.setIconResource(R.drawable.ic_pause)
            views.play.text = "Pause"
            // Milliseconds to whole seconds, e.g. 95500 gives 95.
            val totalSec = active.duration / 1000
            progressJob = lifecycleScope.launch {
                if (detail != null) showAudioProgress(playing, active, detail, totalSec)
                else while (playing.element && active.isPlaying) {
                    // Percent played, e.g. 30000 of 120000 ms gives 25; a zero duration shows 0.
                    views.progress.progress = if (active.duration > 0) active.currentPosition * 100 / active.duration else 0
                    // Polls four times a second.
                    kotlinx.coroutines.delay(250)
                }
            }
        } catch (e: Exception) {
            // Any failure releases the player, so the next tap starts over.
            stop()
            views.status.text = "Recording unavailable: ${e.message}"
        }
    }
    /**
     * The caller calls this on dismiss to stop and release playback.
     */
    return ::stop
}
