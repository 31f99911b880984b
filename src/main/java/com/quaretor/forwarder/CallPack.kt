package com.quaretor.forwarder

/**
 * A one-time pack of extra calls; price is display text.
 */
data class CallPack(
    val id: String,
    val title: String,
    val price: String,
    val calls: Int
)
