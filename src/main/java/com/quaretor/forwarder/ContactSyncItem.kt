package com.quaretor.forwarder

/**
 * One contact read from the phone, with all of its numbers.
 */
data class ContactSyncItem(
    val name: String,
    val phones: List<String>
)
