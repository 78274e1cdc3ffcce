package app.chat2

/** Tabs of the app's bottom bar, in bar order; each maps to its top-level route. */
enum class ModerationTab { FEED, GAMES, MESSAGES, NOTIFICATIONS, APPS, GROUPS, PROFILE }
