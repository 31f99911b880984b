/*
 * Immutable value of five strings describing one sent message's result.
 */
package com.quaretor.forwarder

data class SendMessageResponse(
    val status: String,
    val message_sid: String,
    val recipient: String,
    val body: String,
    val created_at: String
)
