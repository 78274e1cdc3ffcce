package checkout

/** The web page a checkout returned from. */
enum class CheckoutPage { Plus, Shop }
