package com.quaretor.forwarder

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Patterns are tried in list order and the first that parses wins; SimpleDateFormat is lenient by
 * default, so an earlier looser pattern can accept input meant for a later one.
 */
object TimeFormatter {

    private val KNOWN_LOCAL_TZS = listOf("EDT", "EST", "CDT", "CST", "MDT", "MST", "PDT", "PST")

    private val ALL_PATTERNS = listOf(
        "yyyy-MM-dd hh:mm a z",
        "yyyy-MM-dd HH:mm:ss z",
        "yyyy-MM-dd hh:mm a 'UTC'",
        "yyyy-MM-dd HH:mm:ss 'UTC'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss.SSSSSS",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd hh:mm a",
    )

    /**
     * Blank or null input returns the fallback, while text no pattern parses is returned trimmed
     * but unchanged. Output is in the device zone, like "Mar 5, 2:30 PM EST".
     */
    fun formatToLocalTime(rawTime: String?, fallback: String = ""): String {
        if (rawTime.isNullOrBlank()) return fallback
        val cleaned = rawTime.trim()
        // "S" counts milliseconds, so a microsecond fraction is cut to its first three digits.
        val millis = cleaned.replace(Regex("""(\.\d{3})\d+"""), "$1")

        for (pattern in ALL_PATTERNS) {
            try {
                // A new formatter is built per attempt because SimpleDateFormat is not
                // thread-safe.
                val sdf = SimpleDateFormat(pattern, Locale.US)
                // If the pattern itself carries an explicit UTC marker, parse as UTC.
                // Otherwise parse in the device's default timezone.
                if (pattern.contains("'UTC'") || pattern.endsWith("'Z'")) {
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                }
                val dt = sdf.parse(millis) ?: continue
                val out = SimpleDateFormat("MMM d, h:mm a z", Locale.US)
                out.timeZone = TimeZone.getDefault()
                return out.format(dt)
            } catch (_: Exception) {
                // try next pattern
            }
        }

        return cleaned  // unparseable — return raw so user still sees something useful
    }
}
