/*
 * Describes one spam record as an immutable value: the first eleven constructor parameters have no
 * default and must be passed, even the nullable ones, while every later parameter has a default,
 * so callers can omit fields they don't know.
 */
package com.quaretor.forwarder

/**
 * Timestamps stay plain strings. By default a record starts on the SMS channel with one call, a
 * MONITORING case, a PENDING_REVIEW status, and zero counts and bounty.
 */
data class SpamItem(
    val id: Int,
    val callerPhone: String,
    val carrierName: String,
    val status: String,
    val companyName: String,
    val sunbizLegalName: String?,
    val registeredAgent: String?,
    val registeredAgentAddress: String?,
    val stopDeliveredAt: String?,
    val stopDeliveryStatus: String?,
    val statutoryClaimReady: Boolean,
    val isArchived: Boolean = false,
    val pdfUrl: String? = null,
    val channel: String = "SMS",
    val callCount: Int = 1,
    val caseStatus: String = "MONITORING",
    val daysInCure: Int = 0,
    val userReviewStatus: String = "PENDING_REVIEW",
    val resporgName: String? = null,
    val resporgId: String? = null,
    val resporgOfficer: String? = null,
    val tollFreeCallback: String? = null,
    val statutoryBounty: Double = 0.0,
    val spoofedCount: Int = 0,
    val transcript: String? = null,
    val recordingUrl: String? = null,
    val notes: String? = null,
    val statutoryBasis: String? = null
)
