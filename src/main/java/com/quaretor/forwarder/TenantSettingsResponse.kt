package com.quaretor.forwarder

/**
 * Response with a tenant's settings.
 */
data class TenantSettingsResponse(
    val id: String = "",
    val business_name: String = "",
    val phone_number: String = "",
    val contractor_phone: String = "",
    val telephony_mode: String = "DEDICATED_LINE",
    val whisper_transfer_enabled: Boolean = false,
    val google_review_url: String? = null,
    val lead_export_webhook_url: String? = null,
    val photo_sync_webhook_url: String? = null,
    val calendar_booking_enabled: Boolean = false,
    val calendar_provider: String? = "calcom",
    val calendar_api_key: String? = null,
    val calendar_event_type_id: String? = null,
    val google_calendar_connected: Boolean = false,
    val google_calendar_email: String? = null,
    val subscription_status: String = "ACTIVE",
    val tier: String = "LIFETIME_BETA",
    val timezone: String = "America/New_York",
    val daily_digest_enabled: Boolean = true,
    val digest_time: String = "06:30",
    val last_digest_sent_date: String? = null,
    val bilingual_intake_enabled: Boolean = false,
    val honeypot_dtmf_enabled: Boolean = false,
    val honeypot_dtmf_threshold: Int = 0,
)
