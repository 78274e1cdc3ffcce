package app.home

/**
 * The search screen's result tabs, in the order they are laid out.
 */
enum class FeedFilter { USERS, POSTS }
