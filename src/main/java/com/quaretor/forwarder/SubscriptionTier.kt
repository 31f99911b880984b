package com.quaretor.forwarder

/**
 * The plans, with their monthly call and text limits; titles match the tier_* strings.
 */
enum class SubscriptionTier(val title: String, val monthlyCalls: Int, val monthlyTexts: Int) {
    FREE("Free Trial", 10, 10),
    SOLO("Solo", 100, 200),
    CREW_PRO("Crew Pro", 300, 600),
    FLEET("Fleet", 1000, 2000),
    /**
     * Same limits as CREW_PRO: 300 calls and 600 texts a month.
     */
    LIFETIME_BETA("Lifetime Beta", 300, 600)
}
