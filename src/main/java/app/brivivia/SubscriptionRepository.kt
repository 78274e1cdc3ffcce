package app.brivivia

import app.theme.PlanTier
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateLykuPlusCheckoutRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject

/**
 * Repository for subscription-related operations.
 *
 * Wraps the LykuClient subscription endpoints and keeps the current status in a StateFlow.
 */
class SubscriptionRepository(val client: LykuClient) {

    /**
     * Hot StateFlow of the current subscription status.
     * Initialized to DEFAULT; updated on successful status fetches and cancellations.
     */
    val statusFlow: MutableStateFlow<SubscriptionStatus> = MutableStateFlow(SubscriptionStatus.DEFAULT)

    // ---------------------------------------------------------------------
    // Operations
    // ---------------------------------------------------------------------

    /** Fetch and update subscription status from the server. */
    suspend fun fetchSubscriptionStatus(): Result<SubscriptionStatus> =
        client.getSubscriptionStatus(JsonObject(emptyMap())).map { response ->
            val tier = PlanTier.entries.find {
                // Tier names match case-insensitively; an unknown or missing tier becomes FREE
                // instead of failing the fetch.
                it.value.equals(response.tier, ignoreCase = true)
            } ?: PlanTier.FREE
            // The flow is updated only when the call succeeds, so a failed fetch keeps the
            // previous status.
            SubscriptionStatus(
                tier = tier,
                expiresIso = response.expires,
                cancelAtPeriodEnd = response.cancelAtPeriodEnd
            ).also { statusFlow.value = it }
        }

    /** Create a checkout session and return its URL and session id. */
    suspend fun createCheckout(params: CheckoutParams): Result<CheckoutSession> =
        client.createLykuPlusCheckout(
            CreateLykuPlusCheckoutRequest(
                interval = params.interval
            )
        ).map { response ->
            CheckoutSession(
                checkoutUrl = response.checkoutUrl,
                sessionId = response.sessionId
            )
        }

    /** Cancel the user's subscription at the end of the billing period. */
    suspend fun cancelSubscription(): Result<String> =
        client.cancelSubscription(JsonObject(emptyMap())).map { response ->
            val newStatus = statusFlow.value.copy(
                cancelAtPeriodEnd = true,
                expiresIso = response.endsAt
            )
            // Copying keeps the current tier and changes only the cancel flag and expiry. If no
            // status was fetched yet, this copies DEFAULT.
            statusFlow.value = newStatus
            // The returned string is the same value stored as the new expiry.
            response.endsAt
        }

    /** Create a billing portal session and return the redirect URL. */
    suspend fun createBillingPortal(): Result<String> =
        client.createBillingPortal(JsonObject(emptyMap())).map { it.url }
}
