package app.brivivia

/**
 * Shop item category; [value] is the category string of the shop API. UNKNOWN stands for any
 * category string the app does not know.
 */
enum class ShopCategory(val value: String) {
    UNKNOWN("unknown"),
}
