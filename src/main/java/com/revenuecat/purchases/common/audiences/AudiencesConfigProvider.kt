package com.revenuecat.purchases.common.audiences

import com.revenuecat.purchases.JsonTools
import com.revenuecat.purchases.common.currentLogHandler
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic
import com.revenuecat.purchases.common.remoteconfig.readConsistent
import kotlinx.serialization.SerializationException

/**
 * Wrapper around [RemoteConfigManager] for the `audiences` topic. Topic entries are keyed
 * by audience identifier, and their metadata is decoded into [Audience] here.
 */
internal class AudiencesConfigProvider(
    private val manager: RemoteConfigManager,
) {
    /**
     * Looks up the audience with the given [identifier] in the `audiences` topic. Returns `null`
     * when the audience is unknown after the read or its metadata can't be parsed.
     */
    suspend fun getAudience(identifier: String): Audience? =
        manager.readConsistent(
            subject = { "audience '$identifier'" },
            reader = {
                val item = manager.topic(RemoteConfigTopic.Audiences)?.get(identifier)
                val metadata = item?.metadata ?: return@readConsistent null
                try {
                    // Decodes the topic entry's metadata, not the entry itself, so the audience id
                    // and rules come from the metadata JSON; the lookup key is only used to find
                    // the entry.
                    JsonTools.json.decodeFromJsonElement(Audience.serializer(), metadata)
                } catch (e: SerializationException) {
                    // Malformed audience metadata is logged and treated as unknown.
                    currentLogHandler.e(
                        "[Purchases] - ERROR",
                        "Failed to parse remote config metadata for audience '$identifier' as JSON.",
                        e,
                    )
                    // A parse failure returns null from the reader, the same result as a missing
                    // entry, so callers can't tell malformed metadata from an unknown audience
                    // except through the error log.
                    null
                }
            },
        )
}
