package app.home

/**
 * The home feed's tabs; switching tab reloads the feed from page 1.
 */
enum class FeedTab { Hot, Discovery, Following }
