package app.brivivia

/**
 * Kind of call a call token is asked for; [value] is its wire name. Unknown names read as CHAT.
 */
enum class CallType(val value: String) {
    CHAT("chat");

    companion object {
        fun fromValue(value: String): CallType = value.toCallType()
    }
}
