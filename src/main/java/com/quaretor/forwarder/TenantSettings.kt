package com.quaretor.forwarder

/**
 * Flags afterHoursEnabled and isActive are Int rather than Boolean; hours are Strings, so parsing
 * and meaning of their values rest with callers.
 */
data class TenantSettings(
    val tenantId: String,
    val businessName: String,
    val tradeType: String,
    val bookingCalendarUrl: String,
    val emergencyDispatchFee: Double,
    val afterHoursEnabled: Int,
    val businessHoursStart: String,
    val businessHoursEnd: String,

    val isActive: Int,

    // Telephony routing mode
    val telephonyMode: String = "DEDICATED_LINE",

    // Phone number assigned to the tenant, if any
    val assignedNumber: String? = null,

    // Per-tenant calendar API key
    val calendarApiKey: String? = null,

    // Calendar event type ID for this tenant's bookings
    val calendarEventTypeId: String? = null
)
