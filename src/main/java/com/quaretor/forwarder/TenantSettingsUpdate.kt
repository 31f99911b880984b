/*
 * Holds a partial tenant settings change in which every field is nullable and defaults to null, so
 * a caller fills in only the settings it means to change.
 */
package com.quaretor.forwarder

/**
 * As a data class, copy() can derive one update from another by changing only the chosen fields.
 */
data class TenantSettingsUpdate(
    val business_name: String? = null,
    val contractor_phone: String? = null,
    val telephony_mode: String? = null,
    val whisper_transfer_enabled: Boolean? = null,
    val google_review_url: String? = null,
    val lead_export_webhook_url: String? = null,
    val photo_sync_webhook_url: String? = null,
    val calendar_booking_enabled: Boolean? = null,
    val calendar_provider: String? = null,
    val calendar_api_key: String? = null,
    val calendar_event_type_id: String? = null,
    val timezone: String? = null,
    val daily_digest_enabled: Boolean? = null,
    val digest_time: String? = null,
    val bilingual_intake_enabled: Boolean? = null,
    val honeypot_dtmf_enabled: Boolean? = null,
    val honeypot_dtmf_threshold: Int? = null,
)
