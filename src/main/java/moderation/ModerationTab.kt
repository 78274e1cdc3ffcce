package moderation

/** Tabs of the moderation panel: the pending queue and the open reports. */
enum class ModerationTab { QUEUE, REPORTS }
