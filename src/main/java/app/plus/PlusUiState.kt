package app.plus

import app.brivivia.SubscriptionStatus

/**
 * UI state for the Plus screen.
 *
 * @property status The current subscription status (updated after each successful fetch)
 * @property isLoading True while a subscription request is running
 * @property isCheckingOut True when creating a checkout session
 * @property error Error message to display (null if no error)
 * @property cancelSuccess True once a cancellation request has succeeded
 */
data class PlusUiState(
    val status: SubscriptionStatus,
    val isLoading: Boolean,
    val isCheckingOut: Boolean,
    val error: String?,
    val cancelSuccess: Boolean,
)
