package app.brivivia

/** Which way a trending hashtag's use is moving. */
enum class TrendDirection {
    UP,
    DOWN,
    STABLE,
}
