package app.theme

/** Shape of a user's chat bubbles ([UserStyle.chatBubbleStyle]); [ROUNDED] is the default. */
enum class ChatBubbleStyle { ROUNDED }
