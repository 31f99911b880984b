package com.quaretor.forwarder

import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaretor.forwarder.databinding.DialogLeadDetailBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LeadDetailTest {
    private val shop = TestShop()

    @After
    fun tearDown() = shop.stop()

    private fun openLead(activity: MainActivity, position: Int): Pair<BottomSheetDialog, DialogLeadDetailBinding> {
        leadCard(activity, position).root.performClick()
        // The lead detail opens as a bottom sheet.
        val dialog = lastDialog() as BottomSheetDialog
        // Gives the sheet time to lay out and the thread time to load.
        idle(200)
        return dialog to DialogLeadDetailBinding.bind(dialog.findViewById(R.id.scrollLeadDetail)!!)
    }

    @Test
    fun openingTheDetailShowsTheLeadAndItsThread() {
        val activity = shop.launch()
        val (_, detail) = openLead(activity, 0)
        // Same phone line format as the lead card.
        assertEquals("⭐ Maria Lopez • +13055550111", detail.tvDetailPhone.text.toString())
        assertEquals("📍 412 Palm Ave, Miami FL", detail.tvDetailLocation.text.toString())
        assertEquals(View.VISIBLE, detail.cardScheduledAppointment.visibility)
        assertEquals("Dec 14, 9:00 AM", detail.tvScheduledSlot.text.toString())
        assertEquals(View.VISIBLE, detail.cardAudioPlayer.visibility)
        assertEquals(1, detail.rvMessageThread.adapter!!.itemCount)

        // The lead at position 2 has no transcript, appointment or recording, so those cards are
        // hidden.
        val (_, voicemail) = openLead(activity, 2)
        assertEquals("No transcript was recorded for this call.", voicemail.tvDetailTranscript.text.toString())
        assertEquals(View.GONE, voicemail.cardScheduledAppointment.visibility)
        assertEquals(View.GONE, voicemail.cardAudioPlayer.visibility)
    }

    @Test
    fun sendingAMessageAppendsTheServersEchoAndAnEmptyOneSendsNothing() {
        val activity = shop.launch()
        val (_, detail) = openLead(activity, 0)
        // With an empty input the send does nothing; the thread stays at one message.
        detail.btnSendChatMessage.performClick()
        idle()
        assertEquals(1, detail.rvMessageThread.adapter!!.itemCount)
        // The preset chip fills the input with its text.
        detail.chipPresetPhotos.performClick()
        detail.btnSendChatMessage.performClick()
        // The second item is the server's echo. After it arrives the input is cleared and the
        // button enabled again.
        idleUntil { detail.rvMessageThread.adapter!!.itemCount == 2 }
        assertEquals("", detail.etChatMessageInput.text.toString())
        assert(detail.btnSendChatMessage.isEnabled)
    }

    @Test
    fun aReviewRequestIsRefusedWhileTheShopHasNoReviewLink() {
        val activity = shop.launch()
        val (_, detail) = openLead(activity, 0)
        detail.btnSendReviewRequest.performClick()
        idleUntil { lastToast() == "Set your Google Review link in Settings first" }
        // After the refusal the button is usable again.
        assert(detail.btnSendReviewRequest.isEnabled)
    }

    @Test
    fun deleteAsksThenDeletesAndClosesTheDetail() {
        val activity = shop.launch()
        val (dialog, detail) = openLead(activity, 1)
        detail.btnDetailDelete.performClick()
        confirmLastDialog()
        idleUntil { activity.allLeads.none { it.id == "lead-2" } }
        assertEquals("Lead deleted", lastToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aPlayingRecordingMovesTheProgress() {
        val activity = shop.launch()
        // Registers the recording URL as a 120 000 ms source; without this ShadowMediaPlayer
        // cannot prepare it.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(activity, Uri.parse("https://recordings.example/lead-1.mp3")),
            ShadowMediaPlayer.MediaInfo(120_000, 0)
        )
        val (_, detail) = openLead(activity, 0)
        detail.btnPlayAudio.performClick()
        // 30 s of a 120 s recording is 25%. The extra second lets the update at 0:30 run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(31_000))
        assertEquals(25, detail.progressAudio.progress)
        assertEquals("0:30 / 2:00", detail.tvAudioDuration.text.toString())
        // A second tap pauses playback.
        detail.btnPlayAudio.performClick()
        assertEquals("Play recording", detail.btnPlayAudio.text.toString())
        assertEquals("Paused", detail.tvAudioStatus.text.toString())
    }
}
