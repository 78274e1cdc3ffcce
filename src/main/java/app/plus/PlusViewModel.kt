package app.plus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checkout.CheckoutLauncher
import app.brivivia.CheckoutParams
import app.brivivia.SubscriptionRepository
import app.brivivia.SubscriptionStatus
import app.theme.PlanTier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Plus subscription screen.
 *
 * On init it loads the current subscription status; it also cancels the
 * subscription, opens the billing portal and starts checkout.
 */
class PlusViewModel(
    private val billingRepository: SubscriptionRepository,
    private val checkoutLauncher: CheckoutLauncher,
) : ViewModel() {

    /**
     * Starts on the free tier with no request running; loadStatus replaces the status once the
     * first fetch succeeds.
     */
    private val state = MutableStateFlow(
        PlusUiState(
            status = SubscriptionStatus(PlanTier.FREE, null, false),
            isLoading = false,
            isCheckingOut = false,
            error = null,
            cancelSuccess = false,
        )
    )
    val uiState: StateFlow<PlusUiState> = state.asStateFlow()

    init {
        // Load subscription status on start
        loadStatus()
    }

    /**
     * Loads the current subscription status from the backend in a new coroutine.
     *
     * Called on init and after a successful cancellation.
     * Updates [PlusUiState.status] with the backend response or error.
     */
    private fun loadStatus() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Clears any earlier error so a stale message is not shown during the retry. Error may
            // end up null on failure when the exception has no message.
            state.value = state.value.copy(isLoading = true, error = null)
            billingRepository.fetchSubscriptionStatus()
                .onSuccess { status ->
                    state.value = state.value.copy(status = status, isLoading = false)
                }
                .onFailure { error ->
                    state.value = state.value.copy(isLoading = false, error = error.message)
                }
        }
    }

    fun cancelSubscription() {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true, error = null)
            billingRepository
                .cancelSubscription()
                .onSuccess {
                    // cancelSuccess is set before the reload and is never reset here.
                    state.value = state.value.copy(isLoading = false, cancelSuccess = true)
                    // Refetches so the status reflects the cancellation; this sets isLoading back
                    // to true until the fetch finishes.
                    loadStatus()
                }
                .onFailure { error ->
                    state.value = state.value.copy(isLoading = false, error = error.message)
                }
        }
    }

    fun openBillingPortal() {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true, error = null)
			billingRepository.createBillingPortal()
                .onSuccess { url ->
					state.value = state.value.copy(isLoading = false)
					// isLoading is already cleared here, so the screen is not left loading while
					// the portal is open.
					checkoutLauncher.open(url)
                }
				.onFailure { error ->
					state.value = state.value.copy(isLoading = false, error = error.message)
				}
        }
    }

    /**
     * Initiates a purchase flow:
     * 1. Asks the backend to create a checkout session
     * 2. Opens the session URL with [checkoutLauncher]
     *
     * @param productId Parameters for the checkout session
     */
    fun purchase(productId: CheckoutParams) {
        viewModelScope.launch {
            // Uses isCheckingOut rather than isLoading, so checkout progress is tracked apart from
            // the other requests.
            state.value = state.value.copy(isCheckingOut = true, error = null)
			billingRepository.createCheckout(productId)
                .onSuccess { session ->
					state.value = state.value.copy(isCheckingOut = false)
					// Open the checkout page
					checkoutLauncher.open(session.checkoutUrl)
                }
				.onFailure { error ->
					state.value = state.value.copy(isCheckingOut = false, error = error.message)
				}
        }
    }
}
