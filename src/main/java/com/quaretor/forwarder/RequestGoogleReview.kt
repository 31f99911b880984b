/*
 * Asks the backend to text a lead a Google review request and updates the detail dialog's review
 * button to match. Views are changed without switching dispatcher, so this must be called on the
 * main thread.
 */
package com.quaretor.forwarder

import android.widget.Toast
import com.quaretor.forwarder.databinding.DialogLeadDetailBinding
import com.quaretor.forwarder.network.NetworkClient

internal suspend fun requestGoogleReview(lead: LeadItem, activity: MainActivity, caller: String, detailBinding: DialogLeadDetailBinding) {
    try {
        val resp = NetworkClient.api.requestGoogleReview(lead.id)
        if (resp.isSuccessful) {
            Toast.makeText(activity, "⭐ Review request sent to $caller!", Toast.LENGTH_LONG).show()
            // Only the label changes on success; the button is re-enabled only in the failure
            // paths.
            detailBinding.btnSendReviewRequest.text = "✓ Review Request Sent"
        } else {
            detailBinding.btnSendReviewRequest.isEnabled = true
            detailBinding.btnSendReviewRequest.text = "⭐ Send Google Review Request (SMS)"
            val errBody = resp.errorBody()?.string() ?: ""
            // The match is case-sensitive; a body containing any of the three phrases, e.g.
            // "Google Review URL not set", shows the Settings hint instead of the generic failure.
            val isUrlMissing = errBody.contains("Google Review URL", false) || errBody.contains("placeholder", false) || errBody.contains("not configured", false)
            Toast.makeText(activity, if (isUrlMissing) "Set your Google Review link in Settings first" else "Failed to send review request", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        // The exception path restores the same button state as an HTTP failure.
        detailBinding.btnSendReviewRequest.isEnabled = true
        detailBinding.btnSendReviewRequest.text = "⭐ Send Google Review Request (SMS)"
        Toast.makeText(activity, "Error: " + e.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}
