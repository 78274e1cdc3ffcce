package app.brivivia

/**
 * What the Plus checkout is opened for: the billing [interval] sent to createLykuPlusCheckout.
 */
data class CheckoutParams(val interval: String)
