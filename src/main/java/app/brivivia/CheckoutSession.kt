/*
 * Pairs a checkout URL with a session identifier as one immutable value.
 */
package app.brivivia

data class CheckoutSession(val checkoutUrl: String, val sessionId: String)
