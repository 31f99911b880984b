package com.revenuecat.purchases.common.checkpoints

import kotlinx.serialization.Serializable

/**
 * Server-resolved set of checkpoint rules for the current customer.
 */
@Serializable
internal data class CheckpointResponse(
    @Serializable(with = CheckpointRulesSerializer::class)
    val rules: List<CheckpointRule> = emptyList(),
)
