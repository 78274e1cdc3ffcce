package app.brivivia

/** Kind of chat: a direct message between users or a group chat. */
enum class ChatType {
    DM,
    GROUP,
}
