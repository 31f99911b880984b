/*
 * Pairs a lead id with its messages; nothing ties count to messages.size.
 */
package com.quaretor.forwarder

data class LeadMessageThreadResponse(
    val lead_id: String,
    val count: Int,
    val messages: List<LeadMessageItem>
)
