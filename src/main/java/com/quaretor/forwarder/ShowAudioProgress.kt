/*
 * Updates the audio progress bar and time label from a MediaPlayer until playback ends.
 */
package com.quaretor.forwarder

import android.media.MediaPlayer
import com.quaretor.forwarder.databinding.DialogLeadDetailBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls the playback position every 250 ms while audio is playing
internal suspend fun CoroutineScope.showAudioProgress(isAudioPlaying: Ref.BooleanRef, mp: MediaPlayer, detailBinding: DialogLeadDetailBinding, totalSec: Int) {
    // The loop ends on cancellation, on a cleared flag or once the player stops.
    while (isActive && isAudioPlaying.element && mp.isPlaying) {
        val current = mp.currentPosition / 1000
        // At 30000 ms of 120000 ms this gives 25; a zero duration shows 0.
        val progress = if (mp.duration > 0) (mp.currentPosition * 100 / mp.duration) else 0
        detailBinding.progressAudio.progress = progress
        // current 75 and totalSec 200 print "1:15 / 3:20".
        detailBinding.tvAudioDuration.text = String.format("%d:%02d / %d:%02d", current / 60, current % 60, totalSec / 60, totalSec % 60)
        delay(250)
    }
}
