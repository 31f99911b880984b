/*
 * Sends an SMS to a lead through the API and, on success, appends the sent text to the chat thread
 * without reloading it. The finally block re-enables the input controls after every outcome.
 */
package com.quaretor.forwarder

import android.view.View
import android.widget.Toast
import com.quaretor.forwarder.databinding.DialogLeadDetailBinding
import com.quaretor.forwarder.network.NetworkClient

internal suspend fun sendLeadMessage(lead: LeadItem, text: String, sheetBinding: DialogLeadDetailBinding, messageAdapter: MessageAdapter, activity: MainActivity) {
    try {
        val resp = NetworkClient.api.sendLeadMessage(lead.id, SendMessageRequest(text))
        // A successful status with an empty body is treated as a delivery failure.
        if (resp.isSuccessful && resp.body() != null) {
            val sent = resp.body()!!
            sheetBinding.etChatMessageInput.text?.clear()
            // The outbound item is built locally with id 0 and sender "Me", using the body,
            // recipient and timestamp returned by the server.
            messageAdapter.addMessage(LeadMessageItem(0, lead.id, direction = "OUTBOUND", body = sent.body, sender_phone = "Me", recipient_phone = sent.recipient, created_at = sent.created_at))
            sheetBinding.tvNoMessages.visibility = View.GONE
            sheetBinding.rvMessageThread.visibility = View.VISIBLE
            // addMessage has just added an item, so itemCount - 1 is at least 0 and points at the
            // new message.
            sheetBinding.rvMessageThread.scrollToPosition(messageAdapter.itemCount - 1)
        } else {
            Toast.makeText(activity, "Failed to deliver SMS", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(activity, "Send error: " + e.localizedMessage, Toast.LENGTH_SHORT).show()
    } finally {
        // Runs after success, failure, an exception or cancellation, so the input never stays
        // locked.
        sheetBinding.btnSendChatMessage.isEnabled = true
        sheetBinding.etChatMessageInput.isEnabled = true
    }
}
