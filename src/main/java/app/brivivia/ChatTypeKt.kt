package app.brivivia

/**
 * Parse a wire value into the [CallType] enum.
 * Returns [CallType.CHAT] for any unrecognized value.
 */
fun String.toCallType(): CallType =
    CallType.entries.firstOrNull { it.value == this } ?: CallType.CHAT
