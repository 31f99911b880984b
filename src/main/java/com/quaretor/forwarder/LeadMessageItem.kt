/*
 * Holds one message of a lead, linked through lead_id, with its direction and phone numbers.
 */
package com.quaretor.forwarder

data class LeadMessageItem(
    val id: Int,
    val lead_id: String,
    val direction: String,
    val body: String,
    val sender_phone: String,
    val recipient_phone: String,
    val media_url: String? = null,
    val created_at: String
)
