/*
 * Holds a subscription's tier, expiry and cancel flag, defaulting to free.
 */
package app.brivivia

import app.theme.PlanTier

/**
 * Subscription tier and renewal state.
 */
data class SubscriptionStatus(
    val tier: PlanTier = PlanTier.FREE,
    val expiresIso: String? = null,
    val cancelAtPeriodEnd: Boolean = false
) {
    companion object {
        /**
         * Equals SubscriptionStatus(), since it repeats every constructor default.
         */
        val DEFAULT = SubscriptionStatus(PlanTier.FREE, null, false)
    }
}
