package com.revenuecat.purchases.common.checkpoints

/**
 * Outcome of resolving checkpoint rules for a customer: rules applied, not configured,
 * or unavailable.
 */
sealed class CheckpointRulesResolution {
    /**
     * No checkpoints are configured.
     */
    object NotConfigured : CheckpointRulesResolution()

    /**
     * Rules resolved. `configGeneration` is the generation the rules were parsed at.
     */
    data class Found(
        val checkpoint: CheckpointResponse,
        val configGeneration: Int,
    ) : CheckpointRulesResolution()

    /**
     * No checkpoint registry is available to resolve rules against.
     */
    object Unavailable : CheckpointRulesResolution()
}
