package checkout

/**
 * Opens a checkout or billing page outside the app.
 */
interface CheckoutLauncher {
    fun open(url: String)
}
