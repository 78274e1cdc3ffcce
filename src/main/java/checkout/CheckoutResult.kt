package checkout

/** A checkout's return link: the page it came from and how it ended. */
data class CheckoutResult(val page: CheckoutPage, val status: CheckoutStatus)
