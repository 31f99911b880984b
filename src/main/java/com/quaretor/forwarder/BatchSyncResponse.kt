package com.quaretor.forwarder

/**
 * The server's answer to a batch upload of the phone's contacts.
 */
data class BatchSyncResponse(
    val synced_count: Int
)
