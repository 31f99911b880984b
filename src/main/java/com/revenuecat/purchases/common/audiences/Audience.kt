package com.revenuecat.purchases.common.audiences

import kotlinx.serialization.Serializable

/**
 * Represents an audience with its ID and rules defined in the remote config.
 *
 * @property id The unique identifier for the audience.
 * @property rules The targeting rules for the audience, represented as a JSON object string.
 */
@Serializable
data class Audience(
    val id: String,
    @Serializable(with = JsonObjectStringSerializer::class)
    val rules: String,
)
