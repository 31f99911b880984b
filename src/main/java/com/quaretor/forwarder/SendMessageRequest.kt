package com.quaretor.forwarder

/**
 * One SMS reply to a lead; body is the text sent.
 */
data class SendMessageRequest(
    val body: String
)
