package checkout

/** How a web checkout ended. */
enum class CheckoutStatus { Success, Canceled }
