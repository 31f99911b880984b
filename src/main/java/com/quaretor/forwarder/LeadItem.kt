/*
 * Holds one lead as an immutable value: the caller, status, dollar amount, location, and optional
 * transcript, recording and appointment details.
 */
package com.quaretor.forwarder

/**
 * Omitted flags default to false and callCount defaults to 1.
 */
data class LeadItem(
    val id: String,
    val type: String,
    val callerPhone: String,
    val isVip: Boolean = false,
    val vipName: String? = null,
    val status: String,
    val amountDollars: Double,
    val location: String,
    val notes: String,
    val callTranscript: String? = null,
    val googleMapsUrl: String?,
    val hasGpsPin: Boolean,
    val createdAt: String?,
    val isArchived: Boolean = false,
    val recordingUrl: String? = null,
    val appointmentTime: String? = null,
    val scheduled_appointment: String? = null,
    val isFriendFamily: Boolean = false,
    val callCount: Int = 1
)
