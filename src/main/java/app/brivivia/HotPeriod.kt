package app.brivivia

/** Time range of the hot posts list; [apiValue] is the range the server takes. */
enum class HotPeriod(val apiValue: String) {
    YEAR("year"),
}
